/*
 * Forwards a page request for consumer orders to the goods service and returns its Observable
 * unchanged.
 */
package com.valvivik.igamebuy.module.goods.activity.consumer_order;

import com.valvivik.igamebuy.bean.goods.ConsumerOrderBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBConsumerOrderM implements IGBConsumerOrderC.M{

    @Override
    public Observable<ConsumerOrderBean> sgConsumerOrder(String activity_id, String area, String page, String page_size) {
        return ServiceBuild.getGoodsService().sgConsumerOrderApi(activity_id,area, page, page_size);
    }
}
