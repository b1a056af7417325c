/*
 * Holds a status code, a message and one data entry carrying a cardno and cardpass pair, all as
 * plain public fields.
 */
package com.valvivik.igamebuy.bean.active_item;

public class AwardCardBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String cardno;
        public String cardpass;
    }
}
