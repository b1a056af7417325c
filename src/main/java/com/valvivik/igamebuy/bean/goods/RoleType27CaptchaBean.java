/*
 * Holds a status code, a message and one captcha record of a boolean flag and three strings.
 * RoleType28CaptchaBean has identical fields in a separate class, so a change to one does not
 * carry over to the other.
 */
package com.valvivik.igamebuy.bean.goods;

public class RoleType27CaptchaBean {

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
