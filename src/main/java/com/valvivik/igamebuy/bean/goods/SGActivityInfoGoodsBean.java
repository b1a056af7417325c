/*
 * Holds a response whose data describes an activity together with its point items. Each item can
 * hold a list of detail entries with nearly the same fields and its own picture list. Several
 * fields are typed Object because their shape is not fixed, so readers must check the runtime type
 * before casting. act_id here is a String, while ActivityGoodsBean holds it as an int.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class SGActivityInfoGoodsBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String act_id;
        public Object actcode;
        public String type;
        public String title;
        public String start_time;
        public String end_time;
        /**
         * Both actcode and child_activity are Object, unlike SGActivityGoodsBean, which types them
         * as String and a list.
         */
        public Object child_activity;
        public List<ActivityPointItemsBean> activity_point_items;

        public static class ActivityPointItemsBean {

            public String activity_item_id;
            public String title;
            public String type;
            public double point_amount;
            /**
             * start_point and point are Object, so they may hold a number, a string or something
             * else, and each use needs a type check.
             */
            public Object start_point;
            public Object point;
            public String currency;
            public String record_type;
            public int left_count;
            public int redemption_status;
            public int already_count;
            public String start_time;
            public String end_time;
            public int limit_count;
            public String pic_url;
            public String note;
            public String desc;
            public int pid;
            public int sequence;
            public String redemption_type;
            /**
             * Details go one typed level deep. Below that, each detail's items_details is only a
             * List of Object.
             */
            public List<ItemsDetailsBean> items_details;
            public List<PicConfigBean> pic_config;

            public static class ItemsDetailsBean {

                public String activity_item_id;
                public String title;
                public String type;
                public String record_type;
                public double point_amount;
                public Object start_point;
                public Object point;
                public String currency;
                public int left_count;
                public int redemption_status;
                public int already_count;
                public String start_time;
                public String end_time;
                public int limit_count;
                public String pic_url;
                public Object note;
                public String desc;
                public int pid;
                /**
                 * Entries stay untyped and are usually maps or primitives, so nothing deeper is
                 * modelled.
                 */
                public List<Object> items_details;
                public List<PicConfigBean> pic_config;

                /**
                 * This class and the PicConfigBean at the item level have the same fields but are
                 * separate types, so one cannot be assigned to the other.
                 */
                public static class PicConfigBean {

                    public String title;
                    public String pic_url;
                }
            }

            public static class PicConfigBean {

                public String title;
                public String pic_url;
            }
        }
    }
}
