/*
 * Code and message wrap a list of DataBean entries, each a flat record mixing String times, Object
 * timestamps, double amounts and lists.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 实物消费抵用券查询返回
 */

public class CouponBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int expira_flag;
        public Object start_timestamp;
        public String end_time;
        public int id;
        public int reason_subtype;
        public String cdk_no;
        /**
         * This row-level message is a separate field from the outer message, and the two hold
         * independent values.
         */
        public String message;
        public Object end_timestamp;
        public String start_time;
        /**
         * support_channels is a wildcard List<?>, so elements can only be read as Object, and
         * adding anything other than null will not compile.
         */
        public List<?> support_channels;
        public String reason_type;
        public String currency;
        public double deduct_ratio;
        public int status;
        public double start_point;
        public String cdk_content;
        public String card_tag_style;
        public int type;
        public double point;
        public Object is_new_receive;
        public String card_tag;
        public double deduct_amount;
        public List<String> reason_items;
        public String title;
        public String area_code;
        public double max_point;
    }
}
