/*
 * Holds three strings, code, data and message, declared on one line.
 */
package com.valvivik.igamebuy.bean.member;

public class MemberNickNameBean {

    public String code, data, message;
}
