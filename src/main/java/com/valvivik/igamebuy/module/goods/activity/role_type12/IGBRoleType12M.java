/*
 * Model that forwards each call unchanged to the goods service from ServiceBuild. It returns that
 * service's observable without subscribing, mapping or choosing threads, so the presenter decides
 * scheduling and how results are handled.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type12;

import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType12M implements IGBRoleType12C.M {
    @Override
    public Observable<RoleTypeServerListBean> getServerList(String appName, String appId, String token) {
        // ServiceBuild.getGoodsService() is called on every request; this class keeps no reference
        // to the service.
        return ServiceBuild.getGoodsService().roleType12ServerListApi(appName, appId, token);
    }

    @Override
    public Observable<ReserveListBean> getRoleList(String appId, String token) {
        return ServiceBuild.getGoodsService().articleGameRoleList(appId, token);
    }

    @Override
    public Observable<ArticleGameBean> confirmRole(String appId, String userId, String roleId, String roleName, String extId, String userTokenKey) {
        return ServiceBuild.getGoodsService().articleGameShopRoleConfirm(appId, userId, roleId, roleName, extId, userTokenKey);
    }
}
