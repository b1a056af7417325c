/*
 * Holds a list of discount events. Each event has a title, a double target amount and a list of
 * channels, and each channel pairs a payment channel with a coupon code.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

import java.util.List;

public class DiscountEventInfoBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public double target_amount;
        public List<ChannelBean> channel;

        public static class ChannelBean {

            public String payment_channel;
            public String coupon_code;
        }
    }
}
