/*
 * A code and a message string form the whole type, with no methods.
 */
package com.valvivik.igamebuy.bean.personal_center.stand_message;

/**
 * 已读未读请求-信息返回
 */

public class ReadMessageBean {
    public String code;
    public String message;
}
