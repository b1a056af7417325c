/*
 * Holds two strings for a tag, with no code or message fields.
 */
package com.valvivik.igamebuy.bean.goods;

public class GoodsTagBean {

    public String tag_color;
    public String tag_title;

}
