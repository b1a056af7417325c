/*
 * Holds a code, a message and the string field SWdhbWVCdXlfd2ViX2xvZ2lu, as the other login
 * holders do.
 */
package com.valvivik.igamebuy.bean.login;

public class PhoneLoginBean {

    public String code;
    public String message;
    public String SWdhbWVCdXlfd2ViX2xvZ2lu;
}
