/*
 * Holds a code, a message and a list of entries with an article id, a picture URL and a title.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

public class HotSearchBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int article_id;
        public String pic_url;
        public String title;
    }
}
