/*
 * Model for this screen: each method gets the goods service from ServiceBuild and returns its
 * Observable for the request, passing the arguments through unchanged. Threading, subscription and
 * checking the response code are left to the presenter.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type11;

import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType11M implements IGBRoleType11C.M {
    @Override
    public Observable<RoleTypeServerListBean> serVerListApi(String goods_id) {
        return ServiceBuild
                .getGoodsService()
                .roleType11ServerListApi(goods_id);
    }

    @Override
    public Observable<ReserveBean> roleInfoApi(String goods_id, String role_id, String server_id, String server_name, String user_id) {
        return ServiceBuild
                .getGoodsService()
                .articleGameRole(goods_id, role_id, server_id, server_name, user_id);
    }
}
