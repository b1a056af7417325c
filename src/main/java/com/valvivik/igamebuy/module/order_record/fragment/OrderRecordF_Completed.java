/*
 * Order list tab fixed to type 3, completed orders.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_Completed extends OrderRecordF {
    public OrderRecordF_Completed() {
        mType = 3;
    }
}
