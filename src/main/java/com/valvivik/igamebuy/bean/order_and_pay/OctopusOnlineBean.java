/*
 * Holds a response whose data carries two strings, octopusUri and landingUrl.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class OctopusOnlineBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String octopusUri;
        public String landingUrl;
    }
}
