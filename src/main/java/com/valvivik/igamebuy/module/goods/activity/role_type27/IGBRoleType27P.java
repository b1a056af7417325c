/*
 * Presenter for the role type 27 screen. It loads the server list, prepares a captcha and queries
 * roles through IGBRoleType27M, and composes each stream with BaseRx.io4main. Each reply is
 * checked with isSuccess, turned into view objects and passed to the view's matching success or
 * fail callback. Captcha and role requests capture a version number when they start, so only the
 * newest request of each kind reaches the view. Every subscription goes to addDisposable, and
 * loading is shown when a call starts and hidden on completion or error.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

import android.text.TextUtils;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleType27CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType27P extends BaseMVPPresenter<IGBRoleType27C.V> implements IGBRoleType27C.P {
    /**
     * Created in start(), or on first use by getModel if a request comes before start().
     */
    private IGBRoleType27M model;
    /**
     * Incremented by each prepareCaptcha call; a reply whose captured version differs from this
     * value is ignored.
     */
    private int captchaRequestVersion;
    /**
     * Incremented by each getRoleList call and by invalidateRoleRequest; only the reply matching
     * the current value reaches the view.
     */
    private int roleRequestVersion;

    protected IGBRoleType27P(IGBRoleType27C.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleType27M();
    }

    /**
     * Lazily creates the model, so requests issued before start() still have one to call.
     */
    private IGBRoleType27M getModel() {
        if (model == null) {
            model = new IGBRoleType27M();
        }
        return model;
    }

    @Override
    public void getServerList(String appId) {
        showLoading();
        getModel().getServerList(appId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RoleTypeServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passed to addDisposable so this subscription is tracked with the
                        // presenter's others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleTypeServerListBean bean) {
                        // The view may be gone by the time the reply arrives; then the result is
                        // dropped.
                        if (mView == null) {
                            return;
                        }
                        // A null bean is reported with an empty message because there is no server
                        // message to show.
                        if (bean == null || !isSuccess(bean.code)) {
                            mView.getServerListFail(bean == null ? "" : bean.message);
                            return;
                        }
                        // Null entries are skipped, and null data still reaches
                        // getServerListSuccess as an empty list.
                        List<RoleType12ServerBO> list = new ArrayList<>();
                        if (bean.data != null) {
                            for (RoleTypeServerListBean.DataBean item : bean.data) {
                                if (item != null) {
                                    list.add(new RoleType12ServerBO(item.server_id, item.server_name, item.source_data));
                                }
                            }
                        }
                        mView.getServerListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so loading must be hidden
                        // here too.
                        disLoading();
                        if (mView != null) {
                            mView.getServerListFail(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only here and in onError, not in onNext.
                        disLoading();
                    }
                });
    }

    @Override
    public void prepareCaptcha(String appId) {
        // For example, two quick calls capture versions 1 and 2; when the first reply arrives it
        // sees 1 != 2 and is dropped.
        final int requestVersion = ++captchaRequestVersion;
        showLoading();
        getModel().prepareCaptcha(appId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RoleType27CaptchaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleType27CaptchaBean bean) {
                        if (requestVersion != captchaRequestVersion || mView == null) {
                            return;
                        }
                        // Unlike the server list, a success code with null data is still treated
                        // as a failure, because there is nothing to pass to prepareCaptchaSuccess.
                        if (bean == null || !isSuccess(bean.code) || bean.data == null) {
                            mView.prepareCaptchaFail(bean == null ? "" : bean.message);
                            return;
                        }
                        mView.prepareCaptchaSuccess(bean.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // disLoading runs before the version check, so a stale request still hides
                        // the loading indicator.
                        disLoading();
                        if (requestVersion != captchaRequestVersion || mView == null) {
                            return;
                        }
                        mView.prepareCaptchaFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void getRoleList(String appId, String openId, String playerId, RoleType12ServerBO server, boolean showExt, String ext, String roleName) {
        // Without a server the view gets a fail with an empty message; no request is made and the
        // version stays the same.
        if (server == null) {
            if (mView != null) {
                mView.getRoleListFail("");
            }
            return;
        }
        final int requestVersion = ++roleRequestVersion;
        // ext is sent only when showExt is true; otherwise the model receives null.
        final String extUuid = showExt ? ext : null;
        showLoading();
        // The server's sourceData, not its id or name, is what identifies the server to the model.
        getModel().getRoleList(appId, openId, playerId, server.sourceData, extUuid, roleName)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean bean) {
                        if (requestVersion != roleRequestVersion || mView == null) {
                            return;
                        }
                        if (bean == null || !isSuccess(bean.code)) {
                            mView.getRoleListFail(bean == null ? "" : bean.message);
                            return;
                        }
                        List<ReserveBO> list = new ArrayList<>();
                        if (bean.data != null) {
                            for (ReserveListBean.DataBean item : bean.data) {
                                if (item == null) {
                                    continue;
                                }
                                // Entries without their own server name take the name of the
                                // server that was queried.
                                String serverName = TextUtils.isEmpty(item.server_name)
                                        ? server.serverName
                                        : item.server_name;
                                ReserveBO reserveBO = new ReserveBO(
                                        item.user_id,
                                        item.role_id,
                                        item.account_id,
                                        item.role_name,
                                        serverName,
                                        item.identity_data,
                                        openId,
                                        ""
                                );
                                // Every entry built here is tagged with role_flag 27.
                                reserveBO.role_flag = 27;
                                list.add(reserveBO);
                            }
                        }
                        mView.getRoleListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        if (requestVersion != roleRequestVersion || mView == null) {
                            return;
                        }
                        mView.getRoleListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void invalidateRoleRequest() {
        // Any role reply still in flight now carries an old version and is dropped; its onError or
        // onComplete still hides loading.
        roleRequestVersion++;
    }

    private boolean isSuccess(String code) {
        // The string literal is the receiver of equals, so a null code is simply rejected.
        return "10".equals(code) || "1000".equals(code);
    }
}
