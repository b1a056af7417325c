/*
 * Holds a status code, a message and a flat list of goods entries whose field names overlap
 * ListGoodsBean.RecordsBean. Several shared names have different types in the two classes, so data
 * moved between them needs explicit conversion.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ListGoodsDescBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public int category_id;
        public int pid;
        public int role_flag;
        public String crtime;
        public String updatetime;
        public String updateuser;
        public int del_flag;
        public String language;
        public String partner_code;
        public String title;
        public double goods_price;
        public int goods_code;
        public int wallet_flag;
        public int send_flag;
        public int fee_flag;
        public int buy_limit;
        /**
         * integral_price is an int here but a double in ListGoodsBean.RecordsBean, so a fractional
         * value from there would not fit.
         */
        public int integral_price;
        public int sale_count;
        public int buy_flag;
        public int fast_flag;
        public int sort;
        public String ctitle;
        public Object item_code;
        /**
         * discount is a double here but Object in RecordsBean. item_code is the reverse: Object
         * here and a String there.
         */
        public double discount;
        public int integration;
        public int left_count;
        public String price_desc;
        public String extras;
        public String pextras;
        public String pextra3;
        public String snippet;
        public String content;
        public String pic_url;
        public String role_desc;
        public String role_query_type;
        public String roleid_pic_url;
        public String currency;
        public double origin_price;
    }
}
