/*
 * Holds a response with only a code and a message, and no data part.
 */
package com.valvivik.igamebuy.bean.goods;

public class PointRewardBean {

    public String code;
    public String message;
}
