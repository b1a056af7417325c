/*
 * Immutable article id and title pair, set once by the constructor.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class Igb2SystemBO {



    public Igb2SystemBO(String articleId, String title) {
        this.articleId = articleId;
        this.title = title;
    }

    public final String articleId;  // 文章ID
    public final String title; // 描述


}
