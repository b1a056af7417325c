/*
 * Holds a status code, a message, a timestamp and a list of entries, and gives both levels a
 * toString. The outer toString embeds the list, and the list prints each entry through that
 * entry's own toString. Printing the whole response therefore shows only the id and title of each
 * entry, and shows data=null when the list is absent.
 */
package com.valvivik.igamebuy.bean.active_item;

import java.util.List;

public class ListActiveItemBean {

    public String code;
    public String message;
    public long timestamp;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", timestamp=" + timestamp +
                ", data=" + data +
                '}';
    }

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
         * This field is declared as Object, unlike the int of the same name in
         * ListActiveArticleBean. Check the runtime type before casting; the same applies to the
         * other Object fields below.
         */
        public Object active_item_id;
        public int user_status;
        public int a_id;
        public String a_title;
        public String a_pic_url;
        public String a_start_time;
        public String a_end_time;
        public String article_id;
        public int a_status;
        public int status;
        public int ac_status;
        public String cardno;
        public String cardpass;
        public int card_type;
        public Object use_time;
        public Object use_user;
        public Object game_info;
        public int left_qty;
        public String type_ii;
        public Object userid;
        public Object get_times;

        /**
         * Prints only the id and title. For id 7 and a null title it yields {id=7, title='null'}.
         */
        @Override
        public String toString() {
            return "{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
