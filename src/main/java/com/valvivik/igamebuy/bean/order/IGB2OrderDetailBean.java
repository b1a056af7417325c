/*
 * Holds one order's detail response. DataBean carries the order's status, money totals, points,
 * delivery and service fields and times, then four lists: items bought, discount deductions,
 * discount use records and payments. Each item holds its goods id, price, count, titles, picture
 * and game info, with game info settings given as GameInfoSettingBO objects from the goods module.
 * The classes carry no logic, and money appears both as doubles and as strings, so a caller must
 * parse the string ones before doing arithmetic with them.
 */
package com.valvivik.igamebuy.bean.order;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;

import java.util.List;

public class IGB2OrderDetailBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int status;
        public String currency;
        public double amount;
        public String order_id;
        public String remark;
        public int integral;
        public double freight_amt;
        public double platform_igb_deduct_rate_limit;
        public String delivery;
        public String deilvery_add;
        public String deilvery_name;
        public String deilvery_area;
        public String deilvery_tel;
        public String service_code;
        public String service_name;
        public String en_service_name;
        public String service_time;
        public String en_service_time;
        public int entity_flag;
        public String crtime;
        public String paytime;
        public String send_goods_time;
        public String pre_time;
        public int order_used_integral;
        public int order_igb_amt;
        public String payment_channel;
        public String payment_name;
        /**
         * paid_amt, used_integral, igp_amt and discount_amt are strings at this level, while
         * PaymentsBean keeps paid_amt as a double and used_integral as an int.
         */
        public String paid_amt;
        public String used_integral;
        public String igp_amt;
        public String discount_amt;
        public double tax_fee;
        public double deposit_amount;
        public int dynamic_item_game_flag;
        /**
         * Any of these four lists stays null when the response leaves it out, so a reader must
         * check before looping.
         */
        public List<ItemsBean> items;
        public List<DiscountDeducts> order_discount_deducts;
        public List<DiscountUsedRecordsBean> discount_used_records;
        public List<PaymentsBean> payments;

        public static class ItemsBean {

            public int goods_id;
            public String pid;
            public double goods_price;
            public int goods_count;
            public double goods_amt;
            public String ctitle;
            public String title;
            public String pic_url;
            public String game_info;
            public int role_flag;
            public double goods_deposit_price;
            public int current_timestamp;
            public int goods_type;
            public String renew_source;
            public String goods_integral;
            public int send_flag;
            public int status;
            /**
             * A list of picture addresses; null when the response has none.
             */
            public List<String> gift_pack_image_url;
            public String balance_start_time;
            public String balance_end_time;
            public List<GameInfoSettingBO> game_info_setting;
        }

        /**
         * Only the deducted amount is kept for each deduction.
         */
        public static class DiscountDeducts {

            public double deduct_amt;
        }

        public static class DiscountUsedRecordsBean {

            public String order_id;
            public int deid;
            /**
             * An int here, unlike the order-level discount_amt, which is a string.
             */
            public int discount_amt;
            public String payment_channel;
            public int status;
        }

        public static class PaymentsBean {

            public String payment_type;
            public double paid_amt;
            public String payment_name;
            public double tax_fee;
            public String currency;
            public int used_integral;
        }
    }
}
