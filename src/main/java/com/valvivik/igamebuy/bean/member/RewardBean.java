/*
 * Holds a code, a message and one DataBean with an order id, an int type, an untyped data field
 * and card_info holding a card number and password.
 */
package com.valvivik.igamebuy.bean.member;

public class RewardBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public CardInfoBean card_info;
        /**
         * data is Object, so its shape is not fixed here and it must be cast before use.
         */
        public Object data;
        public String order_id;
        public int type;

        public static class CardInfoBean {

            public String cardno;
            public String cardpass;
        }
    }
}
