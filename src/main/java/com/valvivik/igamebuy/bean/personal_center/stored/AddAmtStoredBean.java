/*
 * Holds code, message and a paymentid string, all null by default.
 */
package com.valvivik.igamebuy.bean.personal_center.stored;

/**
 * 添加出帐请求-添加信息返回
 */
public class AddAmtStoredBean {
    public String code;
    public String message;
    public String paymentid;
}
