/*
 * Holds a response whose data is a list of coupon entries with titles, descriptions, times and
 * amounts.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class CouponsBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String end_time;
        public String title;
        public String desc;
        public String currency;
        /**
         * point and start_point are Strings, not numbers.
         */
        public String point;
        public String start_point;
        public String use_end_time;
    }
}
