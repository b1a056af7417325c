/*
 * Key and text pair for one line of game information, stored as given.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class GoodsGameInfoBO {
    public GoodsGameInfoBO(String textKey, String textValue) {
        this.textKey = textKey;
        this.textValue = textValue;
    }

    public String textKey;
    public String textValue;
}
