/*
 * Passes the fragment's captcha and role list requests to the goods service. The captcha comes
 * back as a raw response body and the role list as a parsed bean.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type23;

import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class IGBRoleType23M implements IGBRoleType23C.M {

    @Override
    public Observable<ResponseBody> getCaptcha(String goodsNo, String captcha_ck) {
        return ServiceBuild.getGoodsService().articleGameCaptcha(goodsNo, captcha_ck);
    }

    @Override
    public Observable<ReserveListBean> getRoleList(String goodsNo, String userId, String pwd, String code, String captcha_ck) {
        return ServiceBuild.getGoodsService().articleGameRoleList23(goodsNo, userId, pwd, code, captcha_ck);
    }
}
