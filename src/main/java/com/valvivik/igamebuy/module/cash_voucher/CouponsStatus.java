/*
 * Integer codes for a voucher's status, used as FilterState's status filter.
 */
package com.valvivik.igamebuy.module.cash_voucher;

public interface CouponsStatus {

    // 可使用/已使用/已过期
    final int AVAILABLE = 1;
    final int USED = 2;
    final int EXPIRED = 3;
}
