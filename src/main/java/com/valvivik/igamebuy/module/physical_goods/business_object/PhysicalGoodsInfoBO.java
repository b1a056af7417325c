/*
 * Carries the product-level article fields shown on the detail screen (title, extras, extra3,
 * extra4, goods type and content), as the presenter builds them from the server's article.
 */
package com.valvivik.igamebuy.module.physical_goods.business_object;

public class PhysicalGoodsInfoBO {
    public final String title;
    public String extras;
    public String extra3;
    public String extra4;
    public int goodsType;

    public String content;

    public PhysicalGoodsInfoBO(String title, String extras, String extra3, String extra4, int goodsType, String content) {
        this.title = title;
        this.extras = extras;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.goodsType = goodsType;
        this.content = content;
    }
}
