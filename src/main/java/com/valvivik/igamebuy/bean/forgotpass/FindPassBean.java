/*
 * Plain holder for a code string and a message string; either field stays null until assigned.
 */
package com.valvivik.igamebuy.bean.forgotpass;

public class FindPassBean {

    public String code;
    public String message;


}
