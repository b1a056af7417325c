/*
 * Pairs a numeric id with a display name; no logic.
 */
package com.valvivik.igamebuy.module.active_article.business_object;

public class SubCategoryInfo {
    public long id;
    public String name;

    public SubCategoryInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
