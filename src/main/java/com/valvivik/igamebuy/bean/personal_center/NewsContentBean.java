/*
 * Holds a message, a code and a list of article-like entries with title, content, snippet, picture
 * URL, counters and timestamps.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class NewsContentBean {
    public String message;
    public String code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * extra_id, extras, extra1 to extra4 and edit_user are typed Object, so their runtime type
         * is unknown at compile time. Callers must check it with instanceof before casting.
         */
        public Object extra_id;
        public int sequence;
        public String pic_url;
        public Object extras;
        public long id;
        public Object extra4;
        public int hot;
        public String crtime;
        public Object extra3;
        public Object extra2;
        public String seo;
        public Object extra1;
        public String snippet;
        public int pid;
        public String edit_time;
        public Object edit_user;
        public int instance_id;
        public int vendor_id;
        public String content;
        public int category_id;
        public String title;
        public String keyvalue;
        public int status;
        public int viewcount;
    }
}
