/*
 * Holds one wallet order's detail: its ids, game, product, picture, currency and amounts, server
 * and role, a list of strings, payment channel and name, three times and an int status. Amounts
 * are strings except tax_fee, a double, and integral, an int. Every field stays null or 0 when the
 * response leaves it out.
 */
package com.valvivik.igamebuy.bean.order;

import java.util.List;

public class IGB2WalletOrderDetailBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String ig_orderid;
        public String game_name;
        public String product_name;
        public String pic_url;
        public String currency;
        public String payment_amt;
        public int integral;
        public String server_name;
        public String role_name;
        public String roleid;
        public List<String> list;
        public String payment_channel;
        public String payment_name;
        public String paid_amt;
        public String used_integral;
        public String igp_amt;
        public String discount_amt;
        public double tax_fee;
        public String crtime;
        public String payment_time;
        public String end_time;
        public int status;
    }
}
