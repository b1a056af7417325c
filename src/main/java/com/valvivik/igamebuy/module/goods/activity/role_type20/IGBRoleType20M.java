/*
 * Model for the role lookup: passes all five arguments unchanged to the goods service's
 * articleGameRole20 request and returns its Observable for the presenter to subscribe.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type20;

import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBRoleType20M implements IGBRoleType20C.M {

    @Override
    public Observable<ReserveBean> getRoleInfo(String goodsId, String platform_id, String platform, String area_code, String language) {
        return ServiceBuild.getGoodsService().articleGameRole20(goodsId, platform_id, platform, area_code, language);
    }
}
