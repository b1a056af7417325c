/*
 * Holds a code, a message and one DataBean with a current timestamp and two views of benefits: a
 * flat list of ListBean rewards and a tree of TreeBean benefit groups. Each TreeBean names a
 * benefit and nests a reward_list of RewardListBean entries, which repeat most ListBean fields.
 * Start and end times come both as strings and as numeric timestamps.
 */
package com.valvivik.igamebuy.bean.member;

import java.util.List;

public class MemberBenefitBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        /**
         * current_timestamp is a long, while ListBean's start and end timestamps are int;
         * RewardListBean uses long for the same pair.
         */
        public long current_timestamp;
        public List<ListBean> list;
        public List<TreeBean> tree;

        public static class ListBean {

            public String benefit_alias;
            public String benefit_type;
            /**
             * coupon_type, deduct_ratio and igb_qty are Object here, whereas RewardListBean types
             * deduct_ratio as double and igb_qty as String, so values read from the two views need
             * different handling.
             */
            public Object coupon_type;
            public String currency;
            public Object deduct_ratio;
            public String description;
            public String end_time;
            public int end_timestamp;
            public int expiry_tip_day;
            public int id;
            public Object igb_qty;
            /**
             * left_count and expiry_tip_day are plain ints, so they read as 0 on a new instance
             * until set.
             */
            public int left_count;
            public String pic_url;
            public String point;
            public String reward_tag;
            public String reward_tag_style;
            public int reward_type;
            public int sort;
            public String start_point;
            public String start_time;
            public int start_timestamp;
            public int status;
            public String tips;
            public String title;

        }

        /**
         * One benefit group with its id, alias, type and benefit_sort value, holding its rewards
         * in reward_list.
         */
        public static class TreeBean {

            public String benefit_alias;
            public int benefit_id;
            public int benefit_sort;
            public String benefit_type;
            public List<RewardListBean> reward_list;

            public static class RewardListBean {

                public String benefit_alias;
                public String benefit_type;
                /**
                 * class_type and content exist only in RewardListBean, not in the flat ListBean.
                 */
                public String class_type;
                public String content;
                public Object coupon_type;
                public String currency;
                public double deduct_ratio;
                public String description;
                public String end_time;
                public long end_timestamp;
                public int expiry_tip_day;
                public int id;
                public String igb_qty;
                public int left_count;
                public String pic_url;
                public String point;
                public String reward_tag;
                public String reward_tag_style;
                public int reward_type;
                public int sort;
                public String start_point;
                public String start_time;
                public long start_timestamp;
                public int status;
                public String tips;
                public String title;

            }
        }
    }
}
