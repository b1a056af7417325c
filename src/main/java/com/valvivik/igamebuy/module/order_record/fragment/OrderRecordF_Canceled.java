/*
 * Subclass that only sets the inherited mType field to 4 when it is constructed.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

/**
 * Desc 已取消订单
 */
public class OrderRecordF_Canceled extends OrderRecordF {
    public OrderRecordF_Canceled() {
        mType = 4;
    }
}
