/*
 * Runs the login request through IGBRoleType26M and turns the response into a ReserveBO for the
 * fragment. getRoleInfo shows a loading state, subscribes through io4main, and registers the
 * disposable with the base presenter. Each response then goes to either getRoleInfoSuccess or
 * getRoleInfoFail on the view. The model is created in start or lazily on first use, whichever
 * comes first.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type26;

import android.text.TextUtils;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IGBRoleType26P extends BaseMVPPresenter<IGBRoleType26C.V> implements IGBRoleType26C.P {

    private IGBRoleType26M model;

    protected IGBRoleType26P(IGBRoleType26C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleType26M();
    }

    /**
     * Lazy creation covers a getRoleInfo call made before start has run.
     */
    private IGBRoleType26M getModel() {
        if (model == null) {
            model = new IGBRoleType26M();
        }
        return model;
    }

    @Override
    public void getRoleInfo(String goodsId, String account, String password, String googleCode) {
        showLoading();
        getModel().getRoleInfo(goodsId, account, password, googleCode)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GoodsEmailCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsEmailCodeBean baseBean) {
                        // Only the two listed code values count as success; any other code or a
                        // null body goes to getRoleInfoFail.
                        if (baseBean != null && ("10".equals(baseBean.code) || "1000".equals(baseBean.code))) {
                            GoodsEmailCodeBean.DataBean dataBean = baseBean.data;
                            // Falls back to the account the user typed when the response has no
                            // data or an empty account, so the fragment still has a name to show.
                            String accountName = dataBean != null && !TextUtils.isEmpty(dataBean.account) ? dataBean.account : account;
                            String loginInfo = dataBean != null ? dataBean.login_info_data : "";
                            // The six leading fields stay empty; only the account name and login
                            // info are filled.
                            ReserveBO reserveBO = new ReserveBO("", "", "", "", "", "", accountName, loginInfo);
                            reserveBO.role_flag = 26;
                            mView.getRoleInfoSuccess(reserveBO);
                        } else {
                            String message = baseBean != null ? baseBean.message : "";
                            mView.getRoleInfoFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden in onError or onComplete, whichever ends the stream,
                        // so the failure branch of onNext leaves it alone.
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
