/*
 * Page variant that sets mType to 1, so it lists status-1 coupons and checks the one matching the
 * preselected ID.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.coupon;

public class CouponF_Used extends CouponF {

    public CouponF_Used(String orderId, String selectedCouponId, String paymentChannel) {
        this.mSelectedCouponId = selectedCouponId;
        this.mType = 1;
        this.mOrderId = orderId;
        this.mPaymentChannel = paymentChannel;
    }
}
