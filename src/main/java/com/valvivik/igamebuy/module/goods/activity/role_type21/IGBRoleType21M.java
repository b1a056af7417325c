/*
 * Forwards the two steps of the email-code role lookup to the goods service: the first requests a
 * code for a goods id and address, and the second sends that code back for role data. Each call
 * returns the service's Observable without subscribing to it.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type21;

import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeBean;
import com.valvivik.igamebuy.bean.goods.GoodsEmailCodeLoginBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType21M implements IGBRoleType21C.M {
    @Override
    public Observable<GoodsEmailCodeBean> getEmailCode(String pid, String gmail) {
        return ServiceBuild.getGoodsService().articleGameEmailCode(pid,gmail);
    }

    @Override
    public Observable<GoodsEmailCodeLoginBean> getRoleInfo(String pid, String gmail, String emailCode) {
        return ServiceBuild.getGoodsService().articleGameEmailCodeLogin(pid,gmail,emailCode);
    }
}
