/*
 * Order list tab fixed to type 5, orders already shipped.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_Delivered extends OrderRecordF {
    public OrderRecordF_Delivered() {
        mType = 5;
    }
}
