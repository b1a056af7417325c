/*
 * Holds a status code, a message and a single string in data.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsPartnerUrlBean {

    public String code;
    public String message;
    public String data;

}
