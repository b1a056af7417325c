/*
 * Runs the two IGBRoleType4M requests with BaseRx.io4main, registers each subscription through
 * addDisposable, and turns responses into view callbacks. A response counts as success only when
 * its code is "10" or "1000"; then the data is mapped to a RoleTypeServerBO list or a ReserveBO,
 * otherwise the response message goes to the matching failure callback. Stream errors send their
 * localized message to that same failure callback.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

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

/**
 * 游戏方法四
 *
 */
public class IGBRoleType4P extends BaseMVPPresenter<IGBRoleType4C.V> implements IGBRoleType4C.P{
    private IGBRoleType4M model;

    protected IGBRoleType4P(IGBRoleType4C.V view) {
        super(view);
        model = new IGBRoleType4M();
    }

    @Override
    protected void start() {

    }


    @Override
    public void getServerList(String vendorGoodsId) {
        // Unlike the role lookup, this request shows no loading indicator.
        model.serVerListApi(vendorGoodsId).compose(BaseRx.io4main()).subscribe(new Observer<RoleTypeServerListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoleTypeServerListBean roleTypeServerListBean) {
                if (roleTypeServerListBean.code.equals("10")||roleTypeServerListBean.code.equals("1000")) {
                    List<RoleTypeServerBO> list=new ArrayList<>();
                    // Each entry becomes a RoleTypeServerBO of ID, name and source data, in
                    // response order, which is the order the drop-down shows.
                    for (RoleTypeServerListBean.DataBean dataBean : roleTypeServerListBean.data){
                        list.add(new RoleTypeServerBO(dataBean.server_id,dataBean.server_name,dataBean.source_data));
                    }
                    mView.getServerListSuccess(list);
                } else {
                    mView.getServerListFail(roleTypeServerListBean.message);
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
    public void getRoleInfo(String vendorGoodsId, String roleId, String serverCode, String serverName) {
        // Loading is shown before the request and hidden in onError or onComplete, so it is hidden
        // for success and failure codes alike.
        showLoading();
        model.roleInfoApi(vendorGoodsId, roleId, serverCode, serverName).compose(BaseRx.io4main()).subscribe(new Observer<ReserveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ReserveBean bean) {
                if (bean.code.equals("10")||bean.code.equals("1000")) {
                    // Three arguments are passed as empty strings; the others are copied from
                    // bean.data.
                    ReserveBO reserveBO=new ReserveBO(bean.data.user_id,bean.data.role_id,"",bean.data.role_name,bean.data.server_name,bean.data.identity_data,"","");
                    mView.getRoleInfoSuccess(reserveBO);
                } else {
                    mView.getRoleInfoFail(bean.message);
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
