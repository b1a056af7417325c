/*
 * Holds code, message and a list of DataBean channel rows. Both levels implement Serializable, so
 * the object graph can be written through Java object serialization.
 */
package com.valvivik.igamebuy.bean.personal_center.stored;

import java.io.Serializable;
import java.util.List;

/**
 * 存款界面渠道银行请求—信息返回
 */

public class PaymentChannelBean implements Serializable {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public int id;
        public String parent_channel_code;
        public String payment_code;
        public String payment_name;
        public String outer_name;
        public String currency;
        public String payee_account;
        public String payee_name;
        public String note;
        public String pic_url;
        public String desc;
        public String extra;
        public int is_online;
        public String maintain_begin_time;
        public int pid;
        public String maintain_end_time;
        public String maintain_tip;
        public int tax_amt;
        /**
         * tax_point and exchange_rate are Strings here, while tax_amt and tax_type are ints.
         */
        public String tax_point;
        public String exchange_rate;
        public int tax_type;
        /**
         * handler and subcode are Object, so serialization throws NotSerializableException if
         * either holds a non-serializable value at that time.
         */
        public Object handler;
        public Object subcode;
    }


}
