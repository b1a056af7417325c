/*
 * Holds a status code, a message and one plain string in data.
 */
package com.valvivik.igamebuy.bean.goods;

public class InviteCodeBean {

    public String code;
    public String message;
    public String data;

}
