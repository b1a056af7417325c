/*
 * Holds a status code, a message, a total and a list of article entries. Both the outer class and
 * its entries implement Serializable, so the whole response can go through Java serialization when
 * the runtime list is serializable. With no declared serial version, the computed default changes
 * whenever the fields change.
 */
package com.valvivik.igamebuy.bean.faq;

import java.io.Serializable;
import java.util.List;

public class ArticleFaqBean implements Serializable{

    public String code;
    public String message;
    public int total;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public int id;
        public String extra4;
        public String extra3;
        public String extra2;
        public String extra1;
        public String title;
        public String pic_url;
        public String content;
        public String edit_time;
        public String seo;
        public String snippet;
    }
}
