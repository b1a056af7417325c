/*
 * Wallet order tab (type 6). Its second constructor also presets the search keyword.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

public class OrderRecordF_Wallet extends OrderRecordF {

    public OrderRecordF_Wallet() {
        mType = 6;
    }

    public OrderRecordF_Wallet(String content) {
        mType = 6;
        mSearchContent = content;
    }

}
