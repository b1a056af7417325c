/*
 * Holds a response with a code, a message and one data object for an activity. The activity has a
 * start and end time, a code, a type, a title and a list of point items.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ActivityGoodsBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        /**
         * Times here and in the items are kept as Strings, so any parsing or comparing is left to
         * whoever reads them.
         */
        public int act_id;
        public String start_time;
        public String end_time;
        public String actcode;
        public String type;
        public String title;
        public List<ActivityPointItemsBean> activity_point_items;

        public static class ActivityPointItemsBean {

            public int activity_item_id;
            public String title;
            public int quantity;
            public int type;
            public int point_amount;
            public String use_start_time;
            public String use_end_time;
            /**
             * point and start_point are Strings, while point_amount and the count fields are ints.
             */
            public String point;
            public int left_count;
            public int redemption_status;
            public int already_count;
            public String start_time;
            public String end_time;
            public int limit_count;
            public String pic_url;
            public String desc;
            public String start_point;
            public String currency;
            public String note;
        }
    }
}
