/*
 * Wraps code, message, an int count and a list of nested DataBean message rows, and both levels
 * override toString. The outer toString concatenates data, so each row's own toString is what
 * appears inside the list brackets, and a null list prints as the word null.
 */
package com.valvivik.igamebuy.bean.personal_center.stand_message;

import java.util.List;

/**
 * 标准消息
 */
public class StandMessageBean {
    public String code;
    public String message;
    public int count;
    public List<DataBean> data;

    @Override
    public String toString() {
        // Example: with code "0", message null, count 2 and a one-row list, this gives
        // StandMessageBean{code='0', message='null', count=2, data=[DataBean{...}]}, because a
        // null String concatenates as null and a list prints its elements in square brackets.
        return "StandMessageBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", count=" + count +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        public long id;
        public int userid;
        public String order_id;
        public String payment_id;
        public String title;
        public String content;
        public String content_url;
        public String crtime;
        /**
         * update_time, update_user and read_time are typed Object, so they accept a value of any
         * type; readers check the runtime type before casting.
         */
        public Object update_time;
        public Object update_user;
        public Object read_time;
        public int read_status;
        public int status;
        public int message_type;

        /**
         * content_type and isChecked are not part of the DataBean toString output, so they never
         * show in a printed row.
         */
        public String content_type;
        /**
         * Starts false for each new instance.
         */
        public boolean isChecked = false;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while numbers and Object fields are not,
            // so an id of 5 prints as id=5.
            return "DataBean{" +
                    "id=" + id +
                    ", userid=" + userid +
                    ", order_id='" + order_id + '\'' +
                    ", payment_id='" + payment_id + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", content_url='" + content_url + '\'' +
                    ", crtime='" + crtime + '\'' +
                    ", update_time=" + update_time +
                    ", update_user=" + update_user +
                    ", read_time=" + read_time +
                    ", read_status=" + read_status +
                    ", status=" + status +
                    ", message_type=" + message_type +
                    '}';
        }
    }
}
