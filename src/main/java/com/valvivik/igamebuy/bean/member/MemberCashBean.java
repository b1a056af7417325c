/*
 * Holds a code, a message and one DataBean of member counters (available cash coupons, unpaid
 * orders and unshipped orders) plus level_upgrade_info. That info pairs the current level with
 * last month's level, each with upgrade and downgrade pictures and tips, and adds a message id, a
 * message time and an offline flag.
 */
package com.valvivik.igamebuy.bean.member;

public class MemberCashBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public int cash_coupon_available_count;
        public LevelUpgradeInfoBean level_upgrade_info;
        public int order_unpaid_count;
        public int order_unshipped_count;

        public static class LevelUpgradeInfoBean {

            public CurrentLevelBean current_level;
            public LastMonthLevelBean last_month_level;
            public String msg_crtime;
            public int msg_id;
            /**
             * A boolean field, so it reads as false on a new instance until set.
             */
            public boolean user_long_offline;

            /**
             * CurrentLevelBean and LastMonthLevelBean declare identical fields but are separate
             * types, so a value of one cannot be passed where the other is expected.
             */
            public static class CurrentLevelBean {

                public String downgrade_pic_url;
                public String downgrade_tips;
                public int id;
                public String level_code;
                public String level_name;
                public String pic_url;
                public int sort;
                public String theme;
                public String upgrade_pic_url;
                public String upgrade_tips;
            }

            public static class LastMonthLevelBean {

                public String downgrade_pic_url;
                public String downgrade_tips;
                public int id;
                public String level_code;
                public String level_name;
                public String pic_url;
                public int sort;
                public String theme;
                public String upgrade_pic_url;
                public String upgrade_tips;
            }
        }
    }
}
