/*
 * Holds a code, a message and one string field named SWdhbWVCdXlfd2ViX2xvZ2lu.
 */
package com.valvivik.igamebuy.bean.login;

public class AccountLoginBean {

    public String code;
    public String message;
    public String SWdhbWVCdXlfd2ViX2xvZ2lu;
}
