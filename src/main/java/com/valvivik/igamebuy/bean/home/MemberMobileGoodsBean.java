/*
 * Holds a code, a message and a list of entries with id, title, snippet, picture, SEO text, edit
 * time, view count and four extra fields, two of them untyped.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

public class MemberMobileGoodsBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String edit_time;
        public Object extra1;
        public Object extra2;
        public String extra3;
        public String extra4;
        public long id;
        public String pic_url;
        public String seo;
        public String snippet;
        public String title;
        public int viewcount;
    }
}
