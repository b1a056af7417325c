/*
 * Wraps a single int count of available cash coupons in a mutable public field.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class MemberCashBO {
    public int cashCouponAvailableCount;

    public MemberCashBO(int cashCouponAvailableCount) {
        this.cashCouponAvailableCount = cashCouponAvailableCount;
    }
}
