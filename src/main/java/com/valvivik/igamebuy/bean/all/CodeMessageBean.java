/*
 * Holds only a status code and a message as public strings; compare codes with equals.
 */
package com.valvivik.igamebuy.bean.all;

public class CodeMessageBean {

    public String code;
    public String message;

}
