/*
 * Holds a code, a message and a single DataBean rather than a list, describing one record with a
 * title, snippet, content and many optional fields.
 */
package com.valvivik.igamebuy.bean.member;

public class DescriptionsBean {

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {

        /**
         * Fields typed Object have no fixed type here, so callers must check and cast them; only
         * id, content, snippet, title and the four extra strings are typed.
         */
        public Object category_id;
        public String content;
        public Object crtime;
        public Object edit_time;
        public Object edit_user;
        public String extra1;
        public String extra2;
        public String extra3;
        public String extra4;
        public Object extra_id;
        public Object extras;
        public Object findcount;
        public Object goods_type;
        public Object hot;
        public int id;
        public Object instance_id;
        public Object pic_url;
        public Object pv;
        public Object seo;
        public Object sequence;
        public String snippet;
        public Object status;
        public String title;
        public Object vendor_id;
        public Object viewcount;
    }
}
