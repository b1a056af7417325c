/*
 * Holds just a code and a message, with no data field.
 */
package com.valvivik.igamebuy.bean.login;

public class SendCodeLoginBean {

    public String code;
    public String message;

}
