/*
 * Holds code, message, totalNumber, totalPage and a list of DataBean rows. The row has the same
 * field names as PreGoodsInfoBean.DataBean except goods_code and the two balance timestamps, but
 * the two are unrelated types, so a row of one cannot be passed where the other is expected.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 实物 推荐商品信息
 */

public class RecommendedBean {


    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;



    public static class DataBean {

        public int id;
        public String pic_url;
        public String pre_end_time;
        public String balance_end_time;
        public String balance_start_time;
        public int buy_flag;
        public String pre_start_time;
        public String title;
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
        /**
         * The three timestamps are int, so values above 2147483647 cannot be held.
         */
        public int pre_end_timestamp;
        public int pre_start_timestamp;
        public int current_timestamp;
    }
}
