/*
 * Holds a response whose data describes an activity with discount info and point items. Discount
 * info pairs a note with a list of amounts, each given per currency and area. Each point item
 * carries picture configs and a list of item details, and each detail has its own picture configs.
 * Only message is typed Object here, while the other beans use String.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class TFActivityGoodsBean {

    public String code;
    public DataBean data;
    public Object message;

    public static class DataBean {

        public int act_id;
        public String title;
        public String start_time;
        public String end_time;
        public String actcode;
        public String type;
        public DiscountInfoBean discount_info;
        public List<ActivityPointItemsBean> activity_point_items;

        public static class DiscountInfoBean {

            public String note;
            public List<DiscountAmountBean> discount_amount;

            public static class DiscountAmountBean {
                /**
                 * amount is a String, so it must be parsed before any arithmetic.
                 */
                public String amount;
                public String currency;
                public String area;
            }
        }

        public static class ActivityPointItemsBean {

            public int activity_item_id;
            public int pid;
            public String title;
            public int limit_count;
            public String desc;
            public String pic_url;
            public String note;
            public String start_time;
            public String end_time;
            public int type;
            public double point_amount;
            public int left_count;
            public int already_count;
            /**
             * coupon_amounts is Object here and in ItemDetailsBean, so its form is not fixed.
             */
            public Object coupon_amounts;
            public List<PicConfigBeanX> pic_config;
            /**
             * The name here is item_details, unlike items_details in SGActivityInfoGoodsBean.
             */
            public List<ItemDetailsBean> item_details;

            /**
             * The X suffix keeps this class apart from ItemDetailsBean.PicConfigBean, which has
             * the same fields but is a different type.
             */
            public static class PicConfigBeanX {

                public String title;
                public String pic_url;
            }

            public static class ItemDetailsBean {

                public String title;
                public String desc;
                public String pic_url;
                public String note;
                public int type;
                public int left_count;
                public Object coupon_amounts;
                public List<PicConfigBean> pic_config;

                public static class PicConfigBean {

                    public String title;
                    public String pic_url;
                }
            }
        }
    }
}
