/*
 * Models a nested payment record. A top-level code, message and paymentid sit beside a data object
 * holding an id, intent, state, payer, creation time, a list of transactions and a list of links.
 * Each transaction carries an amount with total and currency, and each link carries href, rel and
 * method.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

import java.util.List;

public class PayOrderPaypalBean {

    public String code;
    public String message;
    public String paymentid;
    public DataBean data;


    public static class DataBean {

        public String id;
        public String intent;
        public String state;
        public PayerBean payer;
        public String createTime;
        public List<TransactionsBean> transactions;
        public List<LinksBean> links;


        public static class PayerBean {

            public String paymentMethod;

        }

        public static class TransactionsBean {

            public AmountBean amount;
            public String description;
            public String notifyUrl;
            /**
             * The wildcard element type means entries can only be read as Object and must be cast
             * by whoever uses them.
             */
            public List<?> relatedResources;


            public static class AmountBean {

                /**
                 * The total is stored as a string, so any arithmetic on it needs an explicit parse
                 * first.
                 */
                public String total;
                public String currency;

            }
        }

        public static class LinksBean {

            public String href;
            public String rel;
            public String method;

        }
    }
}
