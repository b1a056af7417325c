/*
 * A Serializable pair of code and message strings, with no methods.
 */
package com.valvivik.igamebuy.bean.physical;

import java.io.Serializable;

/**
 * orders/delivery-提交订单返回
 */

public class OrdersDeliveryBean implements Serializable {
    public String code;
    public String message;
}
