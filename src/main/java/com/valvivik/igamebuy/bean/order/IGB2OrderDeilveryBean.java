/*
 * Holds a response whose data carries a single receive_code string.
 */
package com.valvivik.igamebuy.bean.order;

public class IGB2OrderDeilveryBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String receive_code;
    }
}
