/*
 * Holds a response listing payment channels. Each entry gives its code and shown name, points
 * given, currency, two tax figures, picture and pay addresses, a note, an order amount threshold,
 * a maintenance window with its tip, a description, a handler and payee details. Money and tax
 * values are doubles, and times are strings.
 */
package com.valvivik.igamebuy.bean.order;

import java.util.List;

public class IGB2OrderChannelBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String payment_code;
        public String outer_name;
        public int give_integral;
        public String currency;
        public double tax;
        public double tax_amount;
        public String pic_url;
        public String pay_url;
        public String note;
        public double order_amount_threshold;
        public String maintain_begin_time;
        public String maintain_end_time;
        public String maintain_tip;
        public String desc;
        public String handler;
        public String payee_account;
        public String payee_name;
    }
}
