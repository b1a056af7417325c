/*
 * Holds a code and a message as public strings, with no behavior of its own.
 */
package com.valvivik.igamebuy.bean.news_and_announcements;

public class ArticlePvBean {

    public String code;
    public String message;


}
