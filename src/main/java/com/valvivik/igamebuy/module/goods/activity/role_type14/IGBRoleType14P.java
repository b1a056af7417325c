/*
 * Presenter that runs the model's two requests, turns the responses into business objects and
 * reports back to the view. Each request is moved off the main thread with BaseRx.io4main, and its
 * Disposable is registered through addDisposable with the base presenter. A response counts as a
 * success only when its code is "10" or "1000". Any other code sends the server message to the
 * fail callback, and a transport or parsing error sends the throwable's localized message instead.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type14;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.GoodsRoleTypeAreaBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleType14AreaBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType14P extends BaseMVPPresenter<IGBRoleType14C.V> implements IGBRoleType14C.P {
    /**
     * The model has no fields, so both requests can share this one instance.
     */
    private IGBRoleType14M model = new IGBRoleType14M();

    protected IGBRoleType14P(IGBRoleType14C.V v) {
        super(v);
    }



    @Override
    protected void start() {

    }

    @Override
    public void getRoleList(String pid, String server_field, String server_data, String keyword) {
        model.roleListApi(pid, server_field, server_data, keyword)
                .compose(BaseRx.io4main())//线程切换，去掉网络请求在主线程 去掉订阅在主线程
                .subscribe(new Observer<ReserveListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveListBean bean) {
                        List<ReserveBO> reserveBOList = new ArrayList<>();
                        // A success code with an empty data list still reaches getRoleListSuccess,
                        // with an empty list.
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            for (ReserveListBean.DataBean w : bean.data) {
                                // Only user id, role id, role name, server name and identity data
                                // come from each row; the third, seventh and eighth constructor
                                // arguments are filled with empty strings.
                                ReserveBO reserveBO = new ReserveBO(w.user_id, w.role_id, "", w.role_name, w.server_name, w.identity_data, "", "");
                                reserveBOList.add(reserveBO);
                            }
                            mView.getRoleListSuccess(reserveBOList);
                        } else {
                            mView.getRoleListFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors arrive here instead of onNext, and getLocalizedMessage can return
                        // null, so the view must accept a null message.
                        mView.getRoleListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getArea(String pid) {
        model.areaListApi(pid)
                .compose(BaseRx.io4main())//线程切换，去掉网络请求在主线程 去掉订阅在主线程
                .subscribe(new Observer<GoodsRoleTypeAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GoodsRoleTypeAreaBean bean) {
                        List<RoleType14AreaBO> areas = new ArrayList<>();
                        if (bean.code.equals("10") || bean.code.equals("1000")) {
                            for (GoodsRoleTypeAreaBean.DataBean d : bean.data) {
                                // Each area keeps the label, source data and value of its row, and
                                // the list keeps the response order.
                                RoleType14AreaBO area = new RoleType14AreaBO(d.label, d.source_data, d.value);
                                areas.add(area);
                            }
                            mView.getAreaSuccess(areas);

                        } else {
                            mView.getAreaFail(bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getAreaFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
