/*
 * Model for the coupon request: it returns the order-and-pay service's coupon call for the order
 * and payment channel without subscribing, and the presenter subscribes to it.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

import com.valvivik.igamebuy.bean.physical.CouponBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class CouponM implements CouponC.M {

    @Override
    public Observable<CouponBean> getCouponList(String order_id, String payment_channel) {
        return ServiceBuild.getOrderAndPayService().couponApi(order_id, payment_channel);
    }
}
