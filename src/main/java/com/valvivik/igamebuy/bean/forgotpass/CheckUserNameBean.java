/*
 * Holds a status code, a message and one user record with a long userid and three text fields.
 */
package com.valvivik.igamebuy.bean.forgotpass;

public class CheckUserNameBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public long userid;
        public String veri_email;
        public String veri_phone;
        public String area;

    }
}
