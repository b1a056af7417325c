/*
 * Holds a message, a code and one data object with a userid and three int subscription flags for
 * phone, marketing and mail.
 */
package com.valvivik.igamebuy.bean.personal_center;

public class SubscribeBean {
    public String message;
    public String code;
    public DataBean data;

    public static class DataBean {
        public int userid;
        public int phone_sub;
        public int marketing_sub;
        public int mail_sub;
    }
}
