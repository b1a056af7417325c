/*
 * Passes the five query values unchanged to the goods service's articleGameRoleList and returns
 * its Observable without subscribing; the presenter subscribes.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type17;

import com.valvivik.igamebuy.bean.goods.ReserveListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType17M implements IGBRoleType17C.M {

    @Override
    public Observable<ReserveListBean> getArticleGameRole(String goodsId, String role_id, String platform_id, String area_code, String language_id) {
        return ServiceBuild.getGoodsService().articleGameRoleList(goodsId,role_id,platform_id,area_code,language_id);
    }
}
