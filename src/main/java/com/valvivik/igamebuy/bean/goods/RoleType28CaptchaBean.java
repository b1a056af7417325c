/*
 * Holds a status code, a message and one captcha record with the same fields as
 * RoleType27CaptchaBean. The two classes are independent types and cannot be assigned to each
 * other.
 */
package com.valvivik.igamebuy.bean.goods;

public class RoleType28CaptchaBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public boolean need_captcha;
        public String captcha_session;
        public String captcha_image_base64;
        public String captcha_image_content_type;
    }
}
