/*
 * Holds only the code and message of a response.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

public class BalancePayBean {

    public String code;
    public String message;
}
