/*
 * Runs the captcha and role-query requests for the fragment and turns their results into view
 * callbacks. Each request shows loading first, registers its subscription through addDisposable,
 * and hides loading in onError or onComplete. The captcha body is read into bytes on the io thread
 * before the switch to the main thread. A role reply is accepted only when its code is "10" or
 * "1000" and it carries data. It is then turned into a ReserveBO tagged with flag 22.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type22;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class IGBRoleType22P extends BaseMVPPresenter<IGBRoleType22C.V> implements IGBRoleType22C.P {

    private IGBRoleType22M model;

    protected IGBRoleType22P(IGBRoleType22C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleType22M();
    }

    /**
     * Builds the model lazily, so a request made before start() still has a model.
     */
    private IGBRoleType22M getModel() {
        if (model == null) {
            model = new IGBRoleType22M();
        }
        return model;
    }

    @Override
    public void getCaptcha(String goodID, String token) {
        showLoading();
        // The body is read into bytes inside map before observeOn, so the blocking read runs on
        // the io thread and only the byte array reaches the main thread.
        getModel().getCaptcha(goodID, token)
                .subscribeOn(Schedulers.io())
                .map(ResponseBody::bytes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        mView.getCaptchaSuccess(bytes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.getCaptchaFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getRoleInfo(String goodID, String acc, String pwd, String code, String token) {
        showLoading();
        getModel().getRoleInfo(goodID, acc, pwd, code, token)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GoodsImageCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsImageCodeBean bean) {
                        // Codes "10" and "1000" are treated as success; any other code passes the
                        // server message to the view.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            GoodsImageCodeBean.DataBean data = bean.data;
                            if (data == null) {
                                mView.getRoleInfoFail(bean.message);
                                return;
                            }
                            // Fills the ids, role name and identity data from the reply and the
                            // account as typed by the user; the two remaining text slots are left
                            // empty.
                            ReserveBO reserveBO = new ReserveBO(
                                    data.user_id,
                                    data.role_id,
                                    data.account_id,
                                    data.role_name,
                                    "",
                                    data.identity_data,
                                    acc,
                                    ""
                            );
                            reserveBO.role_flag = 22;
                            mView.getRoleInfoSuccess(reserveBO);
                        } else {
                            mView.getRoleInfoFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        // Hides loading here because onComplete does not follow an error.
                        mView.getRoleInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
