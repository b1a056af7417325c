/*
 * Pairs a picture key with its URL, plus a private selection flag that construction always sets to
 * false.
 */
package com.valvivik.igamebuy.module.user_information.business_object;

public class PicBO {
    public String key;
    public String url;
    private boolean isSelected;

    public PicBO(String key, String url) {
        this.key = key;
        this.url = url;

        isSelected = false;
    }

}
