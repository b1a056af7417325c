/*
 * Holds a status code, a message, a request id and a list of coupon entries that mix text, int and
 * double fields.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class GoodsCouponListBean {

    public String code;
    public String message;
    public String request_id;
    public List<DataBean> data;

    public static class DataBean {

        public String cdk_content;
        public String end_time;
        public String title;
        public String currency;
        public int id;
        /**
         * Both timestamps are int fields, so neither can hold a value above 2147483647.
         */
        public int end_timestamp;
        public int current_timestamp;
        public int status;
        public int sort;
        public int type;
        public double deduct_amount;
        public double deduct_ratio;
        public double start_point;
        public double point;
    }
}
