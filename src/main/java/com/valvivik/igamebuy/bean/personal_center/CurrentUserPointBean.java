/*
 * Holds a message, a code, a total count and a list of entries, each with a time, order id, event
 * and num.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class CurrentUserPointBean {
    public String message;
    public String code;
    public int total;

    public List<DataBean> data;
    public static class DataBean {
        public String crtime;
        public String order_id;
        public int event;
        public int num;
    }
}
