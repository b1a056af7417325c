/*
 * Holds a code, a message and a payment id as public strings, with no behavior.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class PaymentResBean {

    public String code;
    public String message;
    public String paymentid;


}
