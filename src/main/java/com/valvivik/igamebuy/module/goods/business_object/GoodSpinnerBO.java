/*
 * Id and display-name pair for one entry of a selection list.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class GoodSpinnerBO {
    public String id;
    public String name;

    public GoodSpinnerBO(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
