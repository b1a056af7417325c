/*
 * Two strings, code and message, make up the whole class.
 */
package com.valvivik.igamebuy.bean.physical;

/**
 * 更新地址信息返值
 */

public class UserDeliveryUpdateBean {

    public String code;
    public String message;
}
