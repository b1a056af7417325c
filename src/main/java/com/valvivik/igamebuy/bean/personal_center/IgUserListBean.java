/*
 * Holds a message, a code, a total and a list of entries describing cards, each with a title,
 * content, type, status and start and end times.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class IgUserListBean {
    public String message;
    public String code;
    public int total;
    public List<DataBean> data;
    public static class DataBean {
        public String content;
        /**
         * The start, current and end timestamps are all Strings, so any comparison between them
         * must parse them first.
         */
        public String start_timestamp;
        public String current_timestamp;
        public String card_id;
        public String crtime;
        public String end_time;
        public String title;
        public int type;
        public String start_time;
        public int status;
        public String end_timestamp;
    }
}
