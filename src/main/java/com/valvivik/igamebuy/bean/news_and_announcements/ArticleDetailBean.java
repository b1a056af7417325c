/*
 * Holds one article: its title, edit time and content, plus the id, title and picture of the
 * article before it and the one after it. An id left out of the response stays 0.
 */
package com.valvivik.igamebuy.bean.news_and_announcements;

public class ArticleDetailBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String current_title;
        public String current_edit_time;
        public String current_content;
        public int pre_id;
        public String pre_title;
        public String pre_pic_url;
        public int next_id;
        public String next_title;
        public String next_pic_url;
    }
}
