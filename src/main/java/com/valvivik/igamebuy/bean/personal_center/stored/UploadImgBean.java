/*
 * Holds code, url and message strings plus a toString override.
 */
package com.valvivik.igamebuy.bean.personal_center.stored;

/**
 * uploadPath
 */

public class UploadImgBean {
    public String code;
    public String url;
    public String message;

    @Override
    public String toString() {
        // Prints code, message, then url, which differs from the declaration order; null fields
        // print as null.
        return "UploadImgBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
