/*
 * Holds a response whose data is a list of articles, each with a long id, a title and a picture
 * address.
 */
package com.valvivik.igamebuy.bean.news_and_announcements;

import java.util.List;

public class HotArticleBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public String title;
        public String pic_url;
    }
}
