package com.valvivik.igamebuy.module.faq.bo;

/**
 * One FAQ entry: its title for the list and its HTML content for the detail dialog.
 */
public class FaqBO {
    public final String id;
    public final String title;
    public final String content;

    public FaqBO(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
