/*
 * Presenter that turns the two model requests into view callbacks. Each request is switched with
 * BaseRx.io4main, and its Disposable is registered through addDisposable. A response whose code is
 * "10" or "1000" is mapped to business objects for the view's success method. Any other code sends
 * the response message to the fail method, and a stream error sends its localized message. Only
 * getRoleInfo shows a loading indicator, which is hidden in onComplete or onError.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.RoleTypeServerBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBRoleType11P extends BaseMVPPresenter<IGBRoleType11C.V> implements IGBRoleType11C.P {
    /**
     * Created in the constructor, so both requests can be made as soon as the presenter exists.
     */
    private IGBRoleType11M model;

    protected IGBRoleType11P(IGBRoleType11C.V view) {
        super(view);
        model = new IGBRoleType11M();
    }

    @Override
    protected void start() {

    }

    @Override
    public void getServerList(String goodsId) {
        model.serVerListApi(goodsId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<RoleTypeServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base presenter at subscription time, before any
                        // result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoleTypeServerListBean serverListBean) {
                        if (serverListBean.code.equals("10") || serverListBean.code.equals("1000")) {
                            List<RoleTypeServerBO> data = new ArrayList<>();
                            // Each entry becomes one RoleTypeServerBO built from id, name and
                            // source data, so the view receives the list in server order. An empty
                            // data list gives an empty list.
                            for (int i = 0; i < serverListBean.data.size(); i++) {
                                RoleTypeServerBO bo = new RoleTypeServerBO(
                                        serverListBean.data.get(i).server_id,
                                        serverListBean.data.get(i).server_name,
                                        serverListBean.data.get(i).source_data
                                );
                                data.add(bo);
                            }
                            mView.getServerListSuccess(data);
                        } else {
                            // A non-success code still counts as a completed call; the view shows
                            // the server message as a toast.
                            mView.getServerListFail(serverListBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getServerListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRoleInfo(String goods_id, String role_id, String server_id, String server_name, String user_id) {
        // Shown before subscribing; onComplete or onError hides it, so a response with a failing
        // code hides it too once the stream completes.
        showLoading();
        model.roleInfoApi(goods_id, role_id, server_id, server_name, user_id)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReserveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReserveBean reserveBean) {
                        if (reserveBean.code.equals("10") || reserveBean.code.equals("1000")) {
                            // Fills the fields this response provides. The three other fields are
                            // set to empty strings, so the view's non-empty checks treat them as
                            // absent.
                            ReserveBO data = new ReserveBO(
                                    reserveBean.data.user_id,
                                    reserveBean.data.role_id,
                                    "",
                                    reserveBean.data.role_name,
                                    reserveBean.data.server_name,
                                    reserveBean.data.identity_data,
                                    "",
                                    ""
                            );
                            mView.getRoleInfoSuccess(data);
                        } else {
                            mView.getRoleInfoFail(reserveBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden before the view is told, because onComplete is not called after
                        // an error.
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
