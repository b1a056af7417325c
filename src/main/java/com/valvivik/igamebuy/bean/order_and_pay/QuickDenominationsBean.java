/*
 * Holds a response whose data is a plain list of strings.
 */
package com.valvivik.igamebuy.bean.order_and_pay;

import java.util.List;

public class QuickDenominationsBean {

    public String code;
    public String message;
    public List<String> data;
}
