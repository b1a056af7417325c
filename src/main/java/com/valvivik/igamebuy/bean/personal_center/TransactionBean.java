/*
 * Holds a count, a message, a code and a list of ledger entries.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class TransactionBean {
    public int count;
    public String message;
    public String code;
    public List<DataBean> data;

    public static class DataBean {
        public String billid;
        public String crtime;
        /**
         * left_integral, integral, left_amt and amount are Strings, so arithmetic on them needs
         * parsing first.
         */
        public String left_integral;
        public long userid;
        public String payment_name;
        public String integral;
        public String left_amt;
        public String account;
        public String matter;
        public String amount;
        public int type;
    }
}
