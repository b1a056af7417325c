/*
 * Holds code, message, totalNumber, totalPage and a list of DataBean rows. Each row carries its
 * times twice, once as a String and once as an int timestamp, and current_timestamp sits beside
 * them.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 预购商品信息
 */

public class PreGoodsInfoBean {

    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int goods_code;
        public String pic_url;
        public String pre_end_time;
        public String balance_end_time;
        /**
         * Timestamps are Java int, which tops out at 2147483647, so any larger count, such as a
         * milliseconds value, cannot be held.
         */
        public int pre_end_timestamp;
        public int balance_end_timestamp;
        public String balance_start_time;
        public int balance_start_timestamp;
        public int current_timestamp;
        public int buy_flag;
        public String pre_start_time;
        public int pre_start_timestamp;
        public String title;
        /**
         * goods_price, origin_price, deposit_price and presale_price are doubles, while
         * integral_price is an int.
         */
        public double goods_price;
        public double origin_price;
        public double deposit_price;
        public String begin_value;
        public String end_value;
        public String extras;
        public double area_rate;
        public String price_desc;
        public double presale_price;
        public String extra3;
        public String extra4;
        public String currency;
        public int left_count;
        public int integral_price;
        public int pv;
    }
}
