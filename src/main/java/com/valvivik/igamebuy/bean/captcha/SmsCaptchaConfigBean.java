/*
 * Holds a status code, a message, a request id and a data record carrying an app_id.
 */
package com.valvivik.igamebuy.bean.captcha;

public class SmsCaptchaConfigBean {

    public String code;
    public String message;
    public String request_id;
    public DataBean data;


    /**
     * Returns app_id trimmed, so " ab " becomes "ab". Returns an empty string when data or app_id
     * is null, and never returns null.
     */
    public String getAppId() {
        if (data != null && data.app_id != null) {
            return data.app_id.trim();
        }

        return "";
    }

    public static class DataBean {

        public String app_id;

    }
}
