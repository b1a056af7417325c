/*
 * Model that returns the server-list and role-lookup Observables straight from ServiceBuild's
 * goods service, with no caching or mapping; the server list uses the service's roleType11
 * endpoint.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type19;

import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType19M implements IGBRoleType19C.M {

    @Override
    public Observable<RoleTypeServerListBean> serVerListApi(String goodsId) {
        return ServiceBuild.getGoodsService().roleType11ServerListApi(goodsId);
    }

    @Override
    public Observable<ReserveBean> roleInfoApi(String goods_id, String role_id, String role_name, String source_data) {
        return ServiceBuild.getGoodsService().articleGameRole19(goods_id, role_id, role_name, source_data);
    }
}
