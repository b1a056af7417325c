/*
 * Holds a response whose data gives a finish time and a deilvery_add string.
 */
package com.valvivik.igamebuy.bean.order;

public class IGB2OrderPickUpInfoBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String finish_time;
        public String deilvery_add;
    }
}
