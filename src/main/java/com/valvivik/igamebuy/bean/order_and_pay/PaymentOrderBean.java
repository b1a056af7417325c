/*
 * Holds a response's code and message plus two address strings at the top level.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class PaymentOrderBean {

    public String code;
    public String message;
    public String web_pay_url;
    public String url;
}
