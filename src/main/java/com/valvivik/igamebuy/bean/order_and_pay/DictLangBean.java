/*
 * Holds a response whose data is a list of key and value string pairs. Because it is a list,
 * duplicate keys are kept as separate entries.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

import java.util.List;

public class DictLangBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String key;
        public String value;
    }
}
