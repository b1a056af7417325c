/*
 * Model for this role lookup: each method returns the Observable from the goods service of
 * ServiceBuild, one for a goods item's server list and one for a role lookup by role ID and
 * server. Nothing subscribes here; the presenter adds threading and subscription.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type4;

import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

/**
 * 游戏方法四
 */
public class IGBRoleType4M implements IGBRoleType4C.M {
    public IGBRoleType4M() {
    }

    @Override
    public Observable<RoleTypeServerListBean> serVerListApi(String vendorGoodsId) {
        return ServiceBuild.getGoodsService().roleType11ServerListApi(vendorGoodsId);
    }

    @Override
    public Observable<ReserveBean> roleInfoApi(String vendorGoodsId, String roleId,
                                               String serverCode, String serverName) {
        return ServiceBuild.getGoodsService().articleGameRole(vendorGoodsId, roleId, serverCode, serverName);
    }
}
