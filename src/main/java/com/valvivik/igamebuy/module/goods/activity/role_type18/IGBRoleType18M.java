/*
 * Thin model that forwards each request to the goods service from ServiceBuild and returns the
 * observable unchanged. Subscription, threading and response checks are left to the caller.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type18;

import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType18M implements IGBRoleType18C.M {

    @Override
    public Observable<ReserveListBean> getArticleGameRole(String gameId, String albumId,String roleType,String page, String areaCode, String userLang) {
        return ServiceBuild.getGoodsService().articleGameRoleList(gameId, albumId,roleType,page,areaCode,userLang);
    }
    
    @Override
    public Observable<RoleTypeServerListBean> serVerListApi(String goodsId, String gameId) {
        return ServiceBuild.getGoodsService().roleType18ServerListApi(goodsId,gameId);
    }
}
