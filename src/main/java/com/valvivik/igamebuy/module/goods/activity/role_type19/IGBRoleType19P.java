/*
 * Presenter linking the fragment to IGBRoleType19M: each request is composed with
 * BaseRx.io4main(), its Disposable is handed to addDisposable, and the response bean is mapped to
 * business objects for the view. Response code "10" or "1000" counts as success; any other code
 * sends bean.message to the view's fail callback, and a stream error sends the throwable's
 * localized message. Only the role lookup shows a loading indicator, and it is dismissed in
 * onComplete or onError.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type19;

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

public class IGBRoleType19P extends BaseMVPPresenter<IGBRoleType19C.V> implements IGBRoleType19C.P {
    /**
     * One model instance per presenter; it holds no state.
     */
    private IGBRoleType19M model = new IGBRoleType19M();

    protected IGBRoleType19P(IGBRoleType19C.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }

    @Override
    public void getServerList(String goodsId) {
        model.serVerListApi(goodsId).compose(BaseRx.io4main()).subscribe(new Observer<RoleTypeServerListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoleTypeServerListBean bean) {
                // Each server entry becomes a RoleTypeServerBO of id, name and sourceData, in
                // response order, which becomes the dropdown order.
                if (bean.code.equals("10") || bean.code.equals("1000")){
                    List<RoleTypeServerBO> list = new ArrayList<>();
                    for (RoleTypeServerListBean.DataBean data : bean.data) {
                        list.add(new RoleTypeServerBO(data.server_id, data.server_name, data.source_data));
                    }
                    mView.getServerListSuccess(list);
                }else {
                    mView.getServerListFail(bean.message);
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
    public void getRoleInfo(String goodsId, String roleId, String roleName, String sourceData) {
        // Loading stays up through onNext; a non-success code calls getRoleInfoFail there, and
        // onComplete then dismisses the indicator.
        showLoading();
        model.roleInfoApi(goodsId, roleId, roleName, sourceData).compose(BaseRx.io4main()).subscribe(new Observer<ReserveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ReserveBean bean) {
                if (bean.code.equals("10") || bean.code.equals("1000")){
                    // Only role_id, role_name, server_name and identity_data come from the
                    // response; the other ReserveBO arguments are empty strings.
                    mView.getRoleInfoSuccess(new ReserveBO("", bean.data.role_id, "", bean.data.role_name, bean.data.server_name, bean.data.identity_data, "", ""));
                }else {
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
