/*
 * Holds only the code and message strings; no payload field is declared.
 */
package com.valvivik.igamebuy.bean.login;

//注销登录的Bean
public class LogoutBean {

    public String code;
    public String message;
}
