/*
 * Implements the M contract by forwarding each call unchanged to the goods service from
 * ServiceBuild. It returns that service's Observable directly, with no scheduling, mapping or
 * error handling applied here.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.bean.goods.RoleType27CaptchaBean;
import com.valvivik.igamebuy.bean.goods.RoleTypeServerListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType27M implements IGBRoleType27C.M {

    @Override
    public Observable<RoleTypeServerListBean> getServerList(String goodsId) {
        // The server list reuses the roleType11 endpoint.
        return ServiceBuild.getGoodsService().roleType11ServerListApi(goodsId);
    }

    @Override
    public Observable<RoleType27CaptchaBean> prepareCaptcha(String goodsId) {
        return ServiceBuild.getGoodsService().prepareRoleType27Captcha(goodsId);
    }

    @Override
    public Observable<ReserveListBean> getRoleList(String goodsId,
                                                   String uid,
                                                   String token,
                                                   String srv,
                                                   String captchaCode,
                                                   String captchaSession) {
        // The arguments are passed through in their declared order, with the captcha code and
        // session last.
        return ServiceBuild.getGoodsService().articleGameRoleList27(goodsId, uid, token, srv, captchaCode, captchaSession);
    }
}
