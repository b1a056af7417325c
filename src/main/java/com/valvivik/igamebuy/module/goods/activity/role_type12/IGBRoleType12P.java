/*
 * Presenter that runs the three role requests through the model, composes them with
 * BaseRx.io4main(), and converts response beans into business objects for the view. A response is
 * accepted only when its code is "10" or "1000"; any other code goes to the view's fail callback.
 * The two list requests are versioned: each call bumps a counter and captures the new value, and a
 * callback whose captured value no longer matches returns early. As a result only the newest list
 * request, and none started before invalidateRequests, reaches the view. confirmRole is
 * unversioned and drives the loading indicator instead.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType12P extends BaseMVPPresenter<IGBRoleType12C.V> implements IGBRoleType12C.P {

    private final IGBRoleType12M model;
    /**
     * Incremented by each getServerList call and by invalidateRequests; each in-flight request
     * compares its captured value against it.
     */
    private long serverRequestVersion;
    private long roleRequestVersion;

    protected IGBRoleType12P(IGBRoleType12C.V view) {
        super(view);
        model = new IGBRoleType12M();
    }

    @Override
    protected void start() {
    }

    @Override
    public void invalidateRequests() {
        // Bumping both counters makes every pending list callback see a mismatch and return early;
        // for example, a server request that captured 3 is ignored once the counter is 4.
        serverRequestVersion += 1;
        roleRequestVersion += 1;
    }

    /**
     * 游戏大区列表
     */
    @Override
    public void getServerList(String appName, String appId, String token) {
        // Pre-increment so this request owns the new value: calls A then B capture 1 and 2, and
        // A's late response is discarded because 1 != 2.
        final long requestVersion = ++serverRequestVersion;
        model.getServerList(appName, appId, token)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RoleTypeServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base presenter so the subscription is tracked there.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleTypeServerListBean bean) {
                        // Stale-response check; it must run before anything touches the view.
                        if (requestVersion != serverRequestVersion) return;
                        List<RoleType12ServerBO> list = new ArrayList<>();
                        if (!"10".equals(bean.code) && !"1000".equals(bean.code)) {
                            mView.getServerListFail(bean.code, bean.message);
                            return;
                        }
                        // An accepted code with null data is reported as success with an empty
                        // list, so the view never receives null.
                        if (bean.data == null) {
                            mView.getServerListSuccess(list);
                            return;
                        }
                        for (RoleTypeServerListBean.DataBean item : bean.data) {
                            list.add(new RoleType12ServerBO(item.server_id, item.server_name, item.source_data));
                        }
                        mView.getServerListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from superseded requests are also dropped, so an old failure
                        // cannot overwrite a newer result.
                        if (requestVersion != serverRequestVersion) return;
                        mView.getServerListError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 保留角色小号列表
     */
    @Override
    public void getRoleList(String appId, String token) {
        final long requestVersion = ++roleRequestVersion;
        model.getRoleList(appId, token)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean bean) {
                        if (requestVersion != roleRequestVersion) return;
                        List<ReserveBO> list = new ArrayList<>();
                        // Unlike the server list, only the message is passed on, so the view never
                        // sees the code.
                        if (!"10".equals(bean.code) && !"1000".equals(bean.code)) {
                            mView.getRoleListFail(bean.message);
                            return;
                        }
                        if (bean.data == null) {
                            mView.getRoleListSuccess(list);
                            return;
                        }
                        for (ReserveListBean.DataBean item : bean.data) {
                            // 数据中无区服ID
                            list.add(new ReserveBO(item.user_id, item.role_id, "",
                                    item.role_name, item.server_name, item.identity_data, "", ""));
                        }
                        mView.getRoleListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestVersion != roleRequestVersion) return;
                        // Transport errors share getRoleListFail with rejected responses.
                        mView.getRoleListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 保留角色-确认游戏小号
     */
    @Override
    public void confirmRole(String appId, String userId, String roleId, String roleName, String extId, String userTokenKey) {
        // The indicator is hidden only in onError and onComplete; on a rejected code onNext just
        // returns, so hiding relies on onComplete following the emission.
        showLoading();
        model.confirmRole(appId, userId, roleId, roleName, extId, userTokenKey)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ArticleGameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArticleGameBean base) {
                        // There is no version check here, so invalidateRequests does not suppress
                        // confirmation results.
                        if (!"10".equals(base.code) && !"1000".equals(base.code)) {
                            mView.confirmRoleFail(base.message);
                            return;
                        }
                        mView.confirmRoleSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.confirmRoleFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }
}
