/*
 * The outer object carries code, message, an int count and a list of DataBean rows. Each row is a
 * flat record of payment fields with no methods, so any conversion or checking happens in the code
 * that reads it.
 */
package com.valvivik.igamebuy.bean.personal_center.stored;

import java.util.List;

/**
 * BankInfoCodeActivity的搜索请求返回
 */
public class ListStorePaymentBean {
    public String code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public long id;
        public String payment_id;
        public String payment_type;
        public String payment_code;
        public String payment_name;
        public String payment_channel;
        public String pic_url;
        public String currency;
        /**
         * payment_amt is a String and needs an explicit parse before arithmetic, unlike hkd_amt,
         * paid_amt and the other int amounts or the double exchange_rate and tax_point.
         */
        public String payment_amt;
        public double exchange_rate;
        public double integral_rate;
        public int hkd_amt;
        public int igp_amt;
        public int used_integral;
        public String crtime;
        public String update_time;
        public int userid;
        public String ip;
        public int pid;
        /**
         * pay_time, left_amt, order_id, cs_taker, corp_status and comefrom are Object-typed, so
         * they accept any value type; check the runtime type before casting.
         */
        public Object pay_time;
        public int paid_amt;
        public int discount_amt;
        public double tax_point;
        public int tax_amt;
        public Object left_amt;
        public int status;
        public Object order_id;
        public Object cs_taker;
        /**
         * img1 to img3 are three separate String fields rather than a list, so a fourth image
         * would need another field.
         */
        public String img1;
        public String img2;
        public String img3;
        public String payee_account;
        public String payee_name;
        public String memo;
        public Object corp_status;
        public int pay_type;
        public Object comefrom;
        public String outer_name;
        public String note;
        public int corp_amt;
    }
}
