/*
 * Order list tab fixed to type 1, orders pending payment.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_PendingPayment extends OrderRecordF {
    public OrderRecordF_PendingPayment() {
        mType = 1;
    }
}
