/*
 * Plain holder pairing a numeric id with the name a bar row shows.
 */
package com.valvivik.igamebuy.module.news_and_announcements.business_object;

public class BarItemBO {

    public int id;

    public String name;

    public BarItemBO(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
