/*
 * Holds a response's code and message and nothing else.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class DeductBean {

    public String code;
    public String message;
}
