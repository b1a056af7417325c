/*
 * Forwards the two steps of the email-code login flow, requesting a code and logging in with it,
 * unchanged to the goods service from ServiceBuild; the password arrives already Base64-encoded
 * from the fragment.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type24;

import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType24M implements IGBRoleType24C.M {

    @Override
    public Observable<GoodsEmailCodeBean> getEmailCode(String goodsId, String account, String encodePassword) {
        return ServiceBuild.getGoodsService().articleGameEmailCode(goodsId, account, encodePassword);
    }

    @Override
    public Observable<GoodsEmailCodeBean> getRoleInfo(String goodsId, String account, String encodePassword, String emailCode) {
        return ServiceBuild.getGoodsService().articleGameEmailCodeLogin(goodsId, account, encodePassword, emailCode);
    }
}
