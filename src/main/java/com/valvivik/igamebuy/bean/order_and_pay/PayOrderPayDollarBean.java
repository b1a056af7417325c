/*
 * Carries five public string fields (code, message, paymentid, url and data) and a toString that
 * prints all five in order.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class PayOrderPayDollarBean {

    public String code;
    public String message;
    public String paymentid;
    public String url;
    public String data;

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be told
     * apart from the literal text null.
     */
    @Override
    public String toString() {
        return "PayOrderPayDollarBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", paymentid='" + paymentid + '\'' +
                ", url='" + url + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
