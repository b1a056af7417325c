/*
 * Holds code, message, an int count and a list of DataBean order rows, each a flat record with no
 * methods.
 */
package com.valvivik.igamebuy.bean.personal_center.wallet;

import java.util.List;

/**
 * 我的钱包搜索请求返回
 */

public class ListWalletOrderBean {
    public String code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String payment_id;
        public String payment_type;
        public String payment_channel;
        public String payment_name;
        public String pic_url;
        public int userid;
        public String order_id;
        public String partner_orderid;
        /**
         * igp_amt and used_integral are Strings while integral is an int, so comparing them needs
         * a parse first.
         */
        public String igp_amt;
        public String used_integral;
        public int integral;
        public String matter;
        /**
         * tax_fee, payment_amt, discount_amt and paid_amt are doubles, so sums carry binary
         * floating-point rounding; for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        public double tax_fee;
        public double payment_amt;
        public double discount_amt;
        public double paid_amt;
        public String crtime;
        public String game_code;
        public String server_name;
        public String roleid;
        public String role_name;
        public String product_name;
        public int status;
        public String currency;
        public String game_name;
        public int goods_desc_code;
    }
}
