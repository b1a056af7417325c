/*
 * Game details for a goods page: title, image, description, links, instruction texts, extras and a
 * cart mode. Title, picUrl, relatedInstructions and productNoteTop are final, while the other
 * fields can be reassigned after construction.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class Igb2GameInfoBO {
    /**
     * The parameter order differs from the field order: relatedInstructions and productNoteTop
     * come after the description but web_site and down_apk_url sit between them, so callers must
     * follow this signature. gameDesc is stored as snippet.
     */
    public Igb2GameInfoBO(String gameTitle, String gameImge, String gameDesc, String relatedInstructions, String web_site, String down_apk_url, String productNoteTop, String extras,int cartMode) {
        this.title = gameTitle;
        this.picUrl = gameImge;
        this.snippet = gameDesc;
        this.web_site = web_site;
        this.down_apk_url = down_apk_url;
        this.relatedInstructions = relatedInstructions;
        this.productNoteTop = productNoteTop;
        this.extras = extras;
        this.cartMode = cartMode;
    }

    public final String title; // gameTitle

    public final String picUrl; // gameImge

    public String snippet; // gameDesc

    public String web_site; // 官网地址web_site

    public String down_apk_url; // 下载地址down_apk_url

    public final String relatedInstructions; // relatedInstructions 文档
    public final String productNoteTop; // 提示文档

    public String extras;

    public int cartMode;
}
