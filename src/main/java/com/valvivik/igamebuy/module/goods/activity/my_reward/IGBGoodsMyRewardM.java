/*
 * Forwards the paged reward request to the goods service from ServiceBuild and returns its
 * Observable unchanged, leaving the subscription to the presenter.
 */
package com.valvivik.igamebuy.module.goods.activity.my_reward;

import com.valvivik.igamebuy.bean.goods.SGMyRewardBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBGoodsMyRewardM implements IGBGoodsMyRewardC.M {

    @Override
    public Observable<SGMyRewardBean> sgPromotionReward(String act_id, String lang, String page, String pagesize) {
        return ServiceBuild.getGoodsService().sgPromotionReward(act_id, lang, page, pagesize);
    }

}
