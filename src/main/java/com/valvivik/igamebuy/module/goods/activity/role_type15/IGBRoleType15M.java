/*
 * Model that passes goods id, account and the Base64 password from the view to the goods service's
 * articleGameApi and returns the Observable unchanged.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type15;

import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType15M implements IGBRoleType15C.M {
    @Override
    public Observable<ArticleGameBean> articleGameLogin(String goods_id, String account, String password) {
        Observable<ArticleGameBean> articleGameLogin = ServiceBuild
                .getGoodsService().articleGameApi(goods_id,account,password);
        return articleGameLogin;
    }
}
