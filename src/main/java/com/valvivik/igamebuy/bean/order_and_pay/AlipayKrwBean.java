/*
 * Holds a response whose data carries a single normalUrl string.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class AlipayKrwBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String normalUrl;
    }
}
