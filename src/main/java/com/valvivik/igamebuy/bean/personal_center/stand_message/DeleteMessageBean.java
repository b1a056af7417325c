/*
 * Only code and message strings live here, each null by default.
 */
package com.valvivik.igamebuy.bean.personal_center.stand_message;

/**
 * 删除信息返回
 */


public class DeleteMessageBean {
    public String code;
    public String message;
}
