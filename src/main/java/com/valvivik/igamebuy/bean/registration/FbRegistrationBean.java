/*
 * Holds a code, a message and one more string field; all three are public and null by default.
 */
package com.valvivik.igamebuy.bean.registration;

public class FbRegistrationBean {
    public String code;
    public String message;
    public String SWdhbWVCdXlfd2ViX2xvZ2lu;
}
