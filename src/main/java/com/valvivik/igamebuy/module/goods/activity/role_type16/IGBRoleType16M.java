/*
 * Model that passes the goods id, account and encoded login info straight to the goods service's
 * articleGameApi and returns its Observable unchanged; threading is applied by the presenter.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type16;

import com.valvivik.igamebuy.bean.goods.ArticleGameBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType16M implements IGBRoleType16C.M {
    @Override
    public Observable<ArticleGameBean> articleGameLogin(String pid, String account, String logininfo) {
        return ServiceBuild.getGoodsService().articleGameApi(pid, account, logininfo);
    }
}
