/*
 * Fetches the role list for a goods id, account and encoded password by delegating to the goods
 * service and returning its Observable.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type13;

import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType13M implements IGBRoleType13C.M {

    @Override
    public Observable<ReserveListBean> getRoleList(String goodsId, String account, String password) {
        return ServiceBuild.getGoodsService().articleGameRoleList(goodsId,account,password);
    }
}
