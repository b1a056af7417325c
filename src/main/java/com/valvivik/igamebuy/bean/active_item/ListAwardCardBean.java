/*
 * Holds a status code, a message, a count and a list of card entries as public fields. The count
 * is stored apart from the list, and nothing here keeps it equal to data.size().
 */
package com.valvivik.igamebuy.bean.active_item;

import java.util.List;

public class ListAwardCardBean {

    public String code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public String code;
        public int qty;
        public int left_qty;
        public int sequence;
        public String pic_url;
        public String title;
        public String desc;
        public String memo;
        public int type;

        public int rec_status;
        public int cs_handle_status;

        public String start_time;
        public String end_time;
        public String crtime;
        public String uptime;

        public int activity_id;
        public String cardno;
        public String cardpass;
        public String use_time;
        public String type_ii;
        public int card_type;
        public String article_id;
        public int limit_times;
        public int status;
        public String card_info;
        public String game_info;
    }
}
