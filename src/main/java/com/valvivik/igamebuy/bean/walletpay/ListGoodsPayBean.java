/*
 * Holds a response whose data lists entries, each with an item_code, a name and an untyped
 * item_data.
 */
package com.valvivik.igamebuy.bean.walletpay;

import java.util.List;

public class ListGoodsPayBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String item_code;
        public Object item_data;
        public String name;
    }
}
