/*
 * Plain holder for one news entry: its id, the title shown in a row, and the picUlr loaded into
 * the row image.
 */
package com.valvivik.igamebuy.module.news_and_announcements.business_object;

public class NewsBO {

    public int id;

    public String title;

    public String picUlr;

    public NewsBO(int id, String title, String picUlr) {
        this.id = id;
        this.title = title;
        this.picUlr = picUlr;
    }
}
