/*
 * Holds only a code and a message string, with no data field.
 */
package com.valvivik.igamebuy.bean.login;

public class CheckPhoneLoginBean {

    public String code;
    public String message;
}
