/*
 * Holds an id, title, discount string and image URL in mutable public fields.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class Igb2GameDirectRechargeBO {
    public int id;
    public String discount;
    public String title;
    public String imgUrl;

    /**
     * The parameter order is title then discount, unlike the field order, so positional callers
     * must pass title second.
     */
    public Igb2GameDirectRechargeBO(int id, String title, String discount, String imgUrl) {
        this.id = id;
        this.discount = discount;
        this.title = title;
        this.imgUrl = imgUrl;
    }
}
