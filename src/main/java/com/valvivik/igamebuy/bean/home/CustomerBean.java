/*
 * Plain data holder of a code, a message and a list of DataBean entries, each with key, picture,
 * sequence and title fields.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

public class CustomerBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String extra2;
        public long id;
        public String keyname;
        public String keyvalue;
        public String pic_url;
        public int sequence;
        public String title;
        public String urcode;

        /**
         * Prints only keyname, so a logged list shows just that field and leaves out the other
         * seven.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "keyname='" + keyname + '\'' +
                    '}';
        }
    }
}
