/*
 * Holds a code, a message, a total and a list of coupon DataBean entries that mirror
 * CouponsItemBean without is_new_receive and the three reason fields.
 */
package com.valvivik.igamebuy.bean.member;

import java.util.List;

public class MemberCouponsBean {

    public String code;
    public String message;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String area_code;
        public String card_tag;
        public String card_tag_style;
        public String cdk_content;
        public String cdk_no;
        public String currency;
        /**
         * deduct_amount and max_point are Object, so a numeric value must be cast or parsed, while
         * point and start_point are already double.
         */
        public Object deduct_amount;
        public double deduct_ratio;
        public String end_time;
        public int expira_flag;
        public int id;
        public Object max_point;
        public String message;
        public double point;
        public double start_point;
        public String start_time;
        public int status;
        public String title;
        public int type;
    }
}
