/*
 * Holds just the code and message that a response carries.
 */
package com.valvivik.igamebuy.bean.message;

public class IGBCodeMessageBean {

    public String code;
    public String message;
}
