/*
 * Holds code, message, paymentid, url and data as public strings, all null until assigned.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class PayMeBean {

    public String code;
    public String message;
    public String paymentid;
    public String url;
    public String data;


}
