/*
 * Holds a response listing saved cards, each with an int id, a card number, a card token, a holder
 * name and a picture address.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

import java.util.List;

public class AlipayCardListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String card_no;
        public String card_token;
        public String cardholder_name;
        public String picture_url;
    }
}
