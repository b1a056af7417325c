/*
 * Holds only code and message strings, with no nested data.
 */
package com.valvivik.igamebuy.bean.physical;

/**
 * 用户配送地址-删除地址信息返值
 */

public class UserDeliveryDeleteBean {
    public String code;
    public String message;
}
