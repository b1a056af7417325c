/*
 * Runs the model requests and turns their responses into view callbacks. A response counts as
 * successful only when its code is "10" or "1000". Otherwise the response message, or an empty
 * string when the response is null, goes to the matching failure callback. Login and server
 * listing run as one chained request that stores the returned account id, which the role list
 * request later uses as a fallback for each role. Each observer registers its Disposable with the
 * base presenter and hides loading on completion or error.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

import android.text.TextUtils;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.bean.goods.RoleType28CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleType28RoleListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType28P extends BaseMVPPresenter<IGBRoleType28C.V> implements IGBRoleType28C.P {

    /**
     * Created in start(); getModel() also creates it if it is still null when a request is made.
     */
    private IGBRoleType28M model;
    /**
     * Account id from the last successful login check. It stays "" until then and fills in roles
     * whose own account_id is empty.
     */
    private String accountId = "";
    // Incremented per role list request so that responses of older requests are ignored.
    private int roleRequestVersion;

    protected IGBRoleType28P(IGBRoleType28C.V mView) {
        super(mView);
    }

    @Override
    protected void start() {
        model = new IGBRoleType28M();
    }

    /**
     * Lazily creates the model so a request made before start() has run does not hit a null model.
     */
    private IGBRoleType28M getModel() {
        if (model == null) {
            model = new IGBRoleType28M();
        }
        return model;
    }

    @Override
    public void prepareCaptcha(String pid) {
        // Loading is hidden in onComplete or onError, not in onNext.
        showLoading();
        getModel().prepareCaptcha(pid).compose(BaseRx.io4main()).subscribe(new Observer<RoleType28CaptchaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoleType28CaptchaBean bean) {
                // Skips all view callbacks once the view reference is null.
                if (mView == null) {
                    return;
                }
                // A success code without data still counts as a failure, and bean.message is
                // passed to the view.
                if (bean == null || !isSuccess(bean.code) || bean.data == null) {
                    mView.prepareCaptchaFail(bean == null ? "" : bean.message);
                } else {
                    mView.prepareCaptchaSuccess(bean.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                disLoading();
                if (mView != null) {
                    mView.prepareCaptchaFail(e.getLocalizedMessage());
                }
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void loginAndGetServerList(String pid, String account, String password, String captcha, String sign) {
        showLoading();
        // checkLogin runs on the io scheduler. Only after it succeeds does flatMap issue the
        // server list request, and results are delivered on the main thread.
        getModel().checkLogin(pid, account, password, captcha, sign)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<GoodsImageCodeBean, Observable<RoleTypeServerListBean>>() {
                    @Override
                    public Observable<RoleTypeServerListBean> apply(GoodsImageCodeBean bean) throws Exception {
                        // Throwing inside flatMap ends the chain without calling getServerList.
                        // The exception goes to the observer's onError, whose localized message
                        // becomes the failure text.
                        if (bean == null || !isSuccess(bean.code)) {
                            // getRequestErrorMessage replaces a null or empty message with the
                            // generic request error string.
                            throw new IllegalStateException(getRequestErrorMessage(bean == null ? "" : bean.message));
                        }
                        // A success code without an account id is still a failure, because the
                        // server list request needs that id.
                        if (bean.data == null || TextUtils.isEmpty(bean.data.account_id)) {
                            throw new IllegalStateException(getRequestErrorMessage(bean.message));
                        }
                        // Written on the io thread; getRoleList reads it later as the fallback
                        // account id.
                        accountId = bean.data.account_id;
                        return getModel().getServerList(pid, accountId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createServerListObserver());
    }

    @Override
    public void getRoleList(String pid, RoleType28ServerBO server, String account, String captcha) {
        // The counter is bumped before the null check, so even a call rejected for a missing
        // server makes responses of earlier calls stale. Example: calls A and B get versions 1 and
        // 2; when A's response arrives, 1 != 2, so it is dropped.
        int requestVersion = ++roleRequestVersion;
        if (server == null) {
            if (mView != null) {
                // No loading was shown on this path, so there is nothing to hide.
                mView.getRoleListFail("");
            }
            return;
        }
        showLoading();
        getModel().getRoleList(pid, server.sourceData, account, captcha).compose(BaseRx.io4main())
                .subscribe(new Observer<RoleType28RoleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleType28RoleListBean bean) {
                        // Stale responses are dropped without a view callback; onComplete still
                        // hides loading.
                        if (requestVersion != roleRequestVersion) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        if (bean == null || !isSuccess(bean.code)) {
                            mView.getRoleListFail(bean == null ? "" : bean.message);
                            return;
                        }
                        // Null items are skipped, and a null data list yields an empty success
                        // list rather than a failure.
                        List<ReserveBO> roles = new ArrayList<>();
                        if (bean.data != null) {
                            for (RoleType28RoleListBean.DataBean item : bean.data) {
                                if (item == null) {
                                    continue;
                                }
                                // Each empty role field falls back: the account id to the one
                                // stored at login, the server name to the chosen server's name,
                                // and the identity data to the item's source_data.
                                String roleAccountId = TextUtils.isEmpty(item.account_id) ? accountId : item.account_id;
                                String serverName = TextUtils.isEmpty(item.server_name) ? server.serverName : item.server_name;
                                String identityData = TextUtils.isEmpty(item.identity_data) ? item.source_data : item.identity_data;
                                // The caller's account argument is stored with every role; the
                                // last argument is always "".
                                ReserveBO role = new ReserveBO(item.user_id, item.role_id, roleAccountId,
                                        item.role_name, serverName, identityData, account, "");
                                // Every role built in this flow is tagged with flag 28.
                                role.role_flag = 28;
                                roles.add(role);
                            }
                        }
                        if (mView != null) {
                            mView.getRoleListSuccess(roles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        // disLoading runs even for stale requests, but only the latest request
                        // reports its error to the view.
                        if (requestVersion == roleRequestVersion && mView != null) {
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
     * Login failures arrive in onError as thrown exceptions. A server list response with a failure
     * code is handled in onNext. Both end in loginAndServerListFail.
     */
    private Observer<RoleTypeServerListBean> createServerListObserver() {
        return new Observer<RoleTypeServerListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoleTypeServerListBean bean) {
                if (bean == null || !isSuccess(bean.code)) {
                    if (mView != null) {
                        mView.loginAndServerListFail(bean == null ? "" : bean.message);
                    }
                    return;
                }
                List<RoleType28ServerBO> servers = new ArrayList<>();
                if (bean.data != null) {
                    for (RoleTypeServerListBean.DataBean item : bean.data) {
                        if (item != null) {
                            // Each server keeps its source_data so getRoleList can pass it back as
                            // sourceData.
                            servers.add(new RoleType28ServerBO(item.server_id, item.server_name, item.source_data));
                        }
                    }
                }
                if (mView != null) {
                    mView.loginAndServerListSuccess(servers);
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
        };
    }

    /**
     * The literals call equals, so a null code counts as a failure instead of throwing.
     */
    private boolean isSuccess(String code) {
        return "10".equals(code) || "1000".equals(code);
    }

    /**
     * Returns the message unchanged unless it is null or empty, in which case the generic request
     * error string from resources is used.
     */
    private String getRequestErrorMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return IGBApplication.getAppContext().getString(R.string.igb_welcome_request_error);
        }
        return message;
    }
}
