/*
 * Code and message wrap a list of DataBean entries, each holding a media URL, a link, time window
 * strings, ints and several boolean switches.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

public class TrackingInfoBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int viewcount;
        public int duration;
        /**
         * is_del, uptime and tip are Object-typed, so their runtime type has to be checked before
         * use.
         */
        public Object is_del;
        public String start_time;
        public String end_time;
        public Object uptime;
        public String title;
        public Object tip;
        public String place;
        public String media_url;
        public String link;
        public int status;
        public String page;
        /**
         * video_auto_play, visible_freq and track are booleans, which are false when unset.
         */
        public boolean video_auto_play;
        public boolean visible_freq;
        public int show_nums;
        public String smedia_url;
        public String type;
        public boolean track;
    }
}
