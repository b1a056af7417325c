/*
 * Immutable discount entry holding a display title, target amount, payment channel and coupon
 * code, each final and set once by the constructor.
 */
package com.valvivik.igamebuy.module.order_payment.business_object;

public class DiscountBO {
    public final String title;
    public final double targetAmount;
    public final String paymentChannel;
    public final String couponCode;


    public DiscountBO(String title, double targetAmount, String paymentChannel, String couponCode) {
        this.title = title;
        this.targetAmount = targetAmount;
        this.paymentChannel = paymentChannel;
        this.couponCode = couponCode;
    }
}
