/*
 * A Serializable container for a message, a code, a count and a list of transaction entries, each
 * with order, product, game and payment details.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.io.Serializable;
import java.util.List;

public class OtherTransactionBean implements Serializable {
    public String message;
    public String code;
    public int count;
    public List<DataBean> data;

    /**
     * Also implements Serializable, so the outer list can be written with Java serialization.
     * paid_amt and amount are ints here, so fractional values cannot be held.
     */
    public static class DataBean implements Serializable{
        public String order_id;
        public String product_name;
        public String game_name;
        public String crtime;
        public int paid_amt;
        public int amount;
        public int goods_desc_code;
        public String payment_name;
        public int type;
        public String game_code;
        public String payment_id;
        public String payment_type;
        public String matter;
        public int userid;
    }
}
