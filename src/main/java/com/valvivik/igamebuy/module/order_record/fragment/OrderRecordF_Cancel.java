/*
 * Order list tab fixed to type 4, cancelled orders.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_Cancel extends OrderRecordF {
    public OrderRecordF_Cancel() {
        mType = 4;
    }
}
