/*
 * Page variant that sets mType to 0, so it lists only status-0 coupons for the given order and
 * channel.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

public class CouponF_NoUsed extends CouponF {

    public CouponF_NoUsed(String orderId, String selectedCouponId, String paymentChannel) {
        this.mSelectedCouponId = selectedCouponId;
        this.mType = 0;
        this.mOrderId = orderId;
        this.mPaymentChannel = paymentChannel;
    }
}
