package com.valvivik.igamebuy.module.native_news.business_object;

/**
 * The previous or next article shown under an article: id to open it, title and picture.
 */
public class RelatedArticleDetail {
    public final int id;
    public final String title;
    public final String picUrl;

    public RelatedArticleDetail(int id, String title, String picUrl) {
        this.id = id;
        this.title = title;
        this.picUrl = picUrl;
    }
}
