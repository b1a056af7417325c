/*
 * Model layer that passes the four login values unchanged to the goods service's
 * articleGameGoogleCodeLogin call and returns its Observable to the presenter.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type26;

import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType26M implements IGBRoleType26C.M {

    @Override
    public Observable<GoodsEmailCodeBean> getRoleInfo(String goodsId, String account, String password, String googleCode) {
        return ServiceBuild.getGoodsService().articleGameGoogleCodeLogin(goodsId, account, password, googleCode);
    }
}
