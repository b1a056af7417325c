/*
 * Runs the role-type-25 lookup over RxJava and turns server replies into business objects for the
 * view. getCaptcha hands the view the raw image bytes. loginAndGetServerList chains login into the
 * server-list request with flatMap, so the second request starts only after the login reply passes
 * its checks; on the way it stores the open id and login data in fields. getRoleList falls back to
 * those fields when the caller passes empty values. Every subscription is registered with
 * addDisposable, and each request shows the loading indicator at its start.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type25;

import android.text.TextUtils;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class IGBRoleType25P extends BaseMVPPresenter<IGBRoleType25C.V> implements IGBRoleType25C.P {
    /**
     * Created in start() and again lazily by getModel(), so a request still gets a model if
     * start() has not run.
     */
    private IGBRoleType25M model;
    /**
     * Empty until a login reply passes every check in loginAndGetServerList; getRoleList uses
     * these two fields when its own arguments are empty.
     */
    private String openId = "";
    private String loginInfoData = "";

    protected IGBRoleType25P(IGBRoleType25C.V mView) {
        super(mView);
    }

    @Override
    protected void start() {
        model = new IGBRoleType25M();
    }

    private IGBRoleType25M getModel() {
        if (model == null) {
            model = new IGBRoleType25M();
        }
        return model;
    }

    @Override
    public void getCaptcha(String pid, String account) {
        showLoading();
        // map comes before observeOn, so the body is read to bytes before the switch to the main
        // thread.
        getModel().getCaptcha(pid, account)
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
                        if (mView != null) {
                            mView.getCaptchaSuccess(bytes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden in onError and onComplete, not onNext, because one of
                        // those two ends the stream unless it is disposed first.
                        disLoading();
                        if (mView != null) {
                            mView.getCaptchaFail(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void loginAndGetServerList(String pid, String account, String password, String captcha, String extras) {
        showLoading();
        getModel().login(pid, account, password, captcha, extras)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ArticleGameBean, Observable<RoleTypeServerListBean>>() {
                    @Override
                    public Observable<RoleTypeServerListBean> apply(ArticleGameBean articleGameBean) throws Exception {
                        if (articleGameBean == null) {
                            throw new IllegalStateException(getRequestErrorMessage());
                        }
                        // Only codes accepted by isSuccess pass. Any other code fails with the
                        // server message, or with the generic request-error string if that message
                        // is empty.
                        if (!isSuccess(articleGameBean.code)) {
                            throw new IllegalStateException(getRequestErrorMessage(articleGameBean.message));
                        }
                        ArticleGameBean.DataBean dataBean = articleGameBean.data;
                        if (dataBean == null
                                || TextUtils.isEmpty(dataBean.open_id)
                                || TextUtils.isEmpty(dataBean.login_info_data)) {
                            throw new IllegalStateException(getRequestErrorMessage(articleGameBean.message));
                        }
                        // Written before the server-list request is built, and kept for later
                        // getRoleList calls on this presenter.
                        openId = dataBean.open_id;
                        loginInfoData = dataBean.login_info_data;
                        return getModel().getServerList(pid, openId, loginInfoData);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoleTypeServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleTypeServerListBean dataBeans) {
                        // A null or non-success server-list reply goes to the view as a failure
                        // with the reply's message, or with an empty message when the reply is
                        // null. Loading is hidden later, when the stream completes.
                        if (dataBeans == null || !isSuccess(dataBeans.code)) {
                            if (mView != null) {
                                String message = dataBeans == null ? "" : dataBeans.message;
                                mView.loginAndServerListFail(message);
                            }
                            return;
                        }
                        // Null entries are skipped, and a success reply with null data gives the
                        // view an empty list rather than a failure.
                        List<RoleType12ServerBO> list = new ArrayList<>();
                        if (dataBeans.data != null) {
                            for (RoleTypeServerListBean.DataBean dataBean : dataBeans.data) {
                                if (dataBean == null) continue;
                                list.add(new RoleType12ServerBO(
                                        dataBean.server_id,
                                        dataBean.server_name,
                                        dataBean.source_data
                                ));
                            }
                        }
                        if (mView != null) {
                            mView.loginAndServerListSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        if (mView != null) {
                            mView.loginAndServerListFail(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getRoleList(String pid, String openId, String loginInfoData, RoleType12ServerBO serverBO, String account) {
        // A missing server is reported with an empty message before any loading is shown, so there
        // is no loading indicator to hide.
        if (serverBO == null) {
            if (mView != null) {
                mView.getRoleListFail("");
            }
            return;
        }
        // Example: if openId is empty after a login that returned open id X, the request uses X. A
        // non-empty argument always wins over the stored field.
        String finalOpenId = TextUtils.isEmpty(openId) ? this.openId : openId;
        String finalLoginInfoData = TextUtils.isEmpty(loginInfoData) ? this.loginInfoData : loginInfoData;
        showLoading();
        getModel().getRoleList(
                        pid,
                        finalOpenId,
                        finalLoginInfoData,
                        serverBO.serverId,
                        serverBO.serverName,
                        serverBO.sourceData
                )
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean reserveListBean) {
                        if (reserveListBean == null || !isSuccess(reserveListBean.code)) {
                            if (mView != null) {
                                String message = reserveListBean == null ? "" : reserveListBean.message;
                                mView.getRoleListFail(message);
                            }
                            return;
                        }
                        List<ReserveBO> list = new ArrayList<>();
                        if (reserveListBean.data != null) {
                            for (ReserveListBean.DataBean dataBean : reserveListBean.data) {
                                if (dataBean == null) continue;
                                // Each role carries the caller's account and the login data that
                                // was actually sent. This holds even when that login data came
                                // from the stored field.
                                ReserveBO bo = new ReserveBO(
                                        dataBean.user_id,
                                        dataBean.role_id,
                                        dataBean.account_id,
                                        dataBean.role_name,
                                        dataBean.server_name,
                                        dataBean.identity_data,
                                        account,
                                        finalLoginInfoData
                                );
                                // Every role built here is tagged with role_flag 25.
                                bo.role_flag = 25;
                                list.add(bo);
                            }
                        }
                        if (mView != null) {
                            mView.getRoleListSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        if (mView != null) {
                            mView.getRoleListFail(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Accepts exactly the two strings "10" and "1000". A null code fails, because equals is called
     * on the literal.
     */
    private boolean isSuccess(String code) {
        return "10".equals(code) || "1000".equals(code);
    }

    private String getRequestErrorMessage() {
        return IGBApplication.getAppContext().getString(R.string.igb_welcome_request_error);
    }

    /**
     * Uses the generic request-error string from resources when the server message is null or
     * empty.
     */
    private String getRequestErrorMessage(String message) {
        return TextUtils.isEmpty(message) ? getRequestErrorMessage() : message;
    }
}
