/*
 * A Serializable container for a list of orders, with a message, code and count. Each order
 * carries amounts, payment and delivery details, and its own list of item entries. Every nested
 * class also implements Serializable, so the outer object can be written with Java serialization
 * down through its lists. No serialVersionUID is declared, so the JVM derives one from each
 * class's shape, and adding or removing a field changes it.
 */
package com.valvivik.igamebuy.bean.personal_center;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;

import java.io.Serializable;
import java.util.List;

public class ListOrderBean implements Serializable {
    public String message;
    public String code;
    public int count;
    public List<DataBean> data;

    /**
     * An order is serializable only if every value it reaches is serializable. Default
     * serialization walks order_info and writes each element. Money fields such as amount,
     * paid_amt and tax_fee are double values, while integral is long and the other counters are
     * int.
     */
    public static class DataBean implements Serializable {
        public List<OrderInfoBean> order_info;
        public long integral;
        public String payment_channel;
        public String order_id;
        public int status;
        public String crtime;
        public double hkd_amt;
        public int delivery;
        public double igb_amt;
        public String currency;
        public double amount;
        public int used_integral;
        /**
         * Declared as Object, so serialization succeeds only if the value actually stored is
         * Serializable. Otherwise writing the order throws NotSerializableException.
         */
        public Object comments;
        public String payment_name;
        public int order_type;
        public int fee_flag;
        public double paid_amt;
        public String payment_type;
        public double deposit_amount;
        public int pack_status;
        public int amt_integral;
        public String deilvery_area;
        public String deilvery_add;
        public double discount_amt;
        public String deilvery_tel;
        public double tax_amount;
        public String finish_time;
        public String deilvery_name;
        public double tax_fee;

        /**
         * One item line within an order, with price, count, amount and tax fields and lists of
         * image URLs and game setting objects.
         */
        public static class OrderInfoBean implements Serializable {
            public int entity_flag;
            public int buy_flag;
            public String ctitle;
            public String renew_source;
            public String pic_url;
            public String current_timestamp;
            public String title;
            public String balance_start_time;
            public String game_info;
            public double goods_price;
            public int send_flag;
            public String goods_id;
            public int is_mobile_game;
            public String pid;
            public String balance_end_time;
            public int role_flag;
            public int goods_count;
            public int goods_integral;
            public String id;
            public double goods_amt;
            public String currency;
            public int goods_type;
            public List<String> gift_pack_image_url;
            public List<GameInfoSettingBO> game_info_setting;
            public String price_desc;
            public int status;
            public double tax_amt;
        }
    }
}
