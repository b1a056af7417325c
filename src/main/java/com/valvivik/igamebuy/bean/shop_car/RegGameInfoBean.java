/*
 * Holds a code and a message as public strings, both null until set.
 */
package com.valvivik.igamebuy.bean.shop_car;

public class RegGameInfoBean {

    public String code;
    public String message;


}
