/*
 * Model that forwards each call straight to the goods service from ServiceBuild and returns its
 * Observable as is, adding no scheduling, mapping or response checks.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type14;

import com.valvivik.igamebuy.bean.goods.GoodsRoleTypeAreaBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType14M implements IGBRoleType14C.M {
    @Override
    public Observable<ReserveListBean> roleListApi(String pid, String server_field, String server_data, String keyword) {
        return ServiceBuild.getGoodsService().articleGameRoleList(pid, server_field, server_data, keyword);
    }

    @Override
    public Observable<GoodsRoleTypeAreaBean> areaListApi(String pid) {
        return ServiceBuild.getGoodsService().getRoleTypeArea(pid);

    }
}
