/*
 * Order list tab fixed to type 2, orders waiting to ship.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_BeDelivered extends OrderRecordF {
    public OrderRecordF_BeDelivered() {
        mType = 2;
    }
}
