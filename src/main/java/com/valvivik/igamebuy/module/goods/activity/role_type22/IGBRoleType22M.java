/*
 * Passes the presenter's requests to the goods service from ServiceBuild. The captcha returns a
 * raw response body and the role query returns a GoodsImageCodeBean. Threading is left to the
 * presenter.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type22;

import com.valvivik.igamebuy.bean.goods.GoodsImageCodeBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class IGBRoleType22M implements IGBRoleType22C.M {

    @Override
    public Observable<ResponseBody> getCaptcha(String goodID, String token) {
        return ServiceBuild.getGoodsService().articleGameCaptcha(goodID, token);
    }

    @Override
    public Observable<GoodsImageCodeBean> getRoleInfo(String goodID, String acc, String pwd, String code, String token) {
        return ServiceBuild.getGoodsService().articleGameImageCode(goodID, acc, pwd, code, token);
    }
}
