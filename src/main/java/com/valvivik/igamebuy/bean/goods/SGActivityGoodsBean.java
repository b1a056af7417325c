/*
 * Holds a response whose data describes an activity, with its times, an info string and a list of
 * child activities that each carry a sub_activity_code and an int act_id.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class SGActivityGoodsBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String act_id;
        public String actcode;
        public String type;
        public String title;
        public String start_time;
        public String end_time;
        /**
         * Typed as Object, so it takes any shape and must be cast before its contents can be used.
         */
        public Object activity_point_items;
        public String info;
        public List<ChildActivityBean> child_activity;

        public static class ChildActivityBean {

            public String title;
            public String type;
            public String sub_activity_code;
            public int act_id;
        }
    }
}
