/*
 * Code and message wrap a list of DataBean items, each holding picture URLs, a link, a title, an
 * int sequence and a boolean status.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 实物商城首页的广告图片信息
 */

public class BannerInfoBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int instance_id;
        public String pic_url;
        public Object extra1;
        public Object extra2;
        public String edit_time;
        public Object edit_user;
        public String link;
        public String small_pic;
        public String big_pic;
        public boolean status;
        /**
         * Nothing here sorts by sequence, so any ordering by it is up to whoever reads the list.
         */
        public int sequence;
        public String title;
        public Object content;
        public int viewcount;
    }
}
