/*
 * Holds a response's code and message plus an orderid string at the top level, with no data
 * object.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class AddOrderBean {

    public String code;
    public String message;
    public String orderid;
}
