/*
 * Runs the model's two requests through BaseRx.io4main and turns their GoodsEmailCodeBean results
 * into view callbacks. Each call shows loading, registers its Disposable with addDisposable, and
 * hides loading in onError or onComplete. A bean counts as success only when its code is "10" or
 * "1000". For getRoleInfo a successful response becomes a ReserveBO that carries the game account
 * and login info.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type24;

import android.text.TextUtils;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRoleType24P extends BaseMVPPresenter<IGBRoleType24C.V> implements IGBRoleType24C.P {

    /**
     * Created in start or lazily by getModel, so the requests also work if start has not run yet.
     */
    private IGBRoleType24M mModel;

    protected IGBRoleType24P(IGBRoleType24C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        mModel = new IGBRoleType24M();
    }

    private IGBRoleType24M getModel() {
        if (mModel == null) {
            mModel = new IGBRoleType24M();
        }
        return mModel;
    }

    @Override
    public void getEmailCode(String goodsId, String account, String encodePassword) {
        showLoading();
        getModel().getEmailCode(goodsId, account, encodePassword)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GoodsEmailCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsEmailCodeBean bean) {
                        // A null bean or any other code goes to the failure callback with the
                        // bean's message, or an empty string when the bean is null.
                        if (bean != null && ("10".equals(bean.code) || "1000".equals(bean.code))) {
                            mView.getEmailCodeSuccess(bean.message);
                        } else {
                            String message = bean == null ? "" : bean.message;
                            mView.getEmailCodeFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        // Stream or network errors pass the throwable's localized message, which
                        // can be null.
                        mView.getEmailCodeFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getRoleInfo(String goodsId, String account, String encodePassword, String emailCode) {
        showLoading();
        getModel().getRoleInfo(goodsId, account, encodePassword, emailCode)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GoodsEmailCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsEmailCodeBean bean) {
                        if (bean != null && ("10".equals(bean.code) || "1000".equals(bean.code))) {
                            GoodsEmailCodeBean.DataBean dataBean = bean.data;
                            ReserveBO reserveBO;
                            // Without data the role keeps the account the user typed and empty
                            // login info.
                            if (dataBean == null) {
                                reserveBO = new ReserveBO("", "", "", "", "",
                                        "", account, "");
                            } else {
                                // The account returned by the server wins; the typed account is
                                // used only when it is empty.
                                String gameAccount = TextUtils.isEmpty(dataBean.account) ? account : dataBean.account;
                                reserveBO = new ReserveBO("", "", "", "", "",
                                        "", gameAccount, dataBean.login_info_data);

                            }
                            // The flag is set before handing the role to the view, which stamps it
                            // again on receipt.
                            reserveBO.role_flag = 24;
                            mView.getRoleInfoSuccess(reserveBO);
                        } else {
                            String message = bean == null ? "" : bean.message;
                            mView.getRoleInfoFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.getRoleInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
