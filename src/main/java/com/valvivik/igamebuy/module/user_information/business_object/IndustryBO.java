package com.valvivik.igamebuy.module.user_information.business_object;

/**
 * One industry of the profile's industry list: the key from the server and the value shown;
 * the picker lists items by toString(), so that gives the value.
 */
public class IndustryBO {
    public String key;
    public String value;

    public IndustryBO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
