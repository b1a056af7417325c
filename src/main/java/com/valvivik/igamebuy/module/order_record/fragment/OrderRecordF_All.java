/*
 * Order list tab fixed to type 0, which shows all orders.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_All extends OrderRecordF {
    public OrderRecordF_All() {
        mType = 0;
    }
}
