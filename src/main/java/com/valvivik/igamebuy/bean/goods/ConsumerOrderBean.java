/*
 * Holds a response with a list of orders, each with an id, a creation time, a double paid amount
 * and a currency.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ConsumerOrderBean {

    public String code;
    public String message;
    /**
     * total comes from the response and can differ from data.size().
     */
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String order_id;
        public String crtime;
        public double paid_amt;
        public String currency;
    }
}
