/*
 * Holds a status code, a message, a timestamp and a list of entries. Each entry is a flat record
 * of public fields with no behaviour. Unset numbers stay zero and unset strings stay null, so a
 * reader cannot tell a real zero from a missing value.
 */
package com.valvivik.igamebuy.bean.active_item;

import java.util.List;

public class ListActiveArticleBean {
    public String code;
    public String message;
    public long timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public int limit_times;
        public String code;
        public int qty;
        public int lqty;
        public int sequence;
        public String pic_url;
        public String title;
        public String desc;
        public String memo;
        public int type;
        public String start_time;
        public String end_time;
        public String crtime;
        /**
         * article_id is an int here but a String in ListActiveItemBean.DataBean. userid and
         * get_times are ints here but Object there. Values do not pass between the two classes
         * without conversion.
         */
        public int article_id;
        public String article_title;
        public String article_pic_url;
        public int active_item_id;
        public int ac_status;
        public String cardno;
        public String cardpass;
        public int a_id;
        public String a_title;
        public String a_pic_url;
        public String a_start_time;
        public String a_end_time;
        public int a_status;
        public String use_time;
        public int card_type;
        public String use_user;
        public String game_info;
        public int get_times;
        public int left_qty;

        public String type_ii;
        public int hot;
        public int status;
        public int user_status;
        public int userid;
    }

}
