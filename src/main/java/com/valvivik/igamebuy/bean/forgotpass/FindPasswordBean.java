/*
 * Holds only a status code and a message, with no data field.
 */
package com.valvivik.igamebuy.bean.forgotpass;

public class FindPasswordBean {

    public String code;
    public String message;

}
