/*
 * Wraps a single coupon amount, set once through the constructor.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

public class BindCouponBO {

    public double amount;

    public BindCouponBO(double amount) {
        this.amount = amount;
    }
}
