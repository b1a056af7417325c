/*
 * Holds only a response's code and message, with no data.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class DeleteAlipayCardBean {

    public String code;
    public String message;
}
