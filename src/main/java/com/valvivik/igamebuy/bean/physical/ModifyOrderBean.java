/*
 * Just a code and a message string, null until assigned.
 */
package com.valvivik.igamebuy.bean.physical;

/**
 * 商城购买的请求—信息返回
 */

public class ModifyOrderBean {
    public String code;
    public String message;
}
