/*
 * Provides the lookup's model by passing pid, roleId and gameServerId straight to the goods
 * service's articleGameRole call and returning its observable.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type7;

import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType7M implements IGBRoleType7C.M {

    @Override
    public Observable<ReserveBean> roleInfoApi(String pid, String roleId, String gameServerId) {
        return ServiceBuild.getGoodsService().articleGameRole(pid, roleId, gameServerId);
    }
}
