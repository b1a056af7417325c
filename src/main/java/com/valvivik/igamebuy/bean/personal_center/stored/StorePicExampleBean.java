/*
 * Holds a response whose data is a list of example pictures, each with an id, a title and a
 * picture address.
 */
package com.valvivik.igamebuy.bean.personal_center.stored;

import java.util.List;

public class StorePicExampleBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String pic_url;

        /**
         * Sets only title and pic_url, so an entry built here keeps a null id.
         */
        public DataBean(String title, String pic_url) {
            this.title = title;
            this.pic_url = pic_url;
        }
    }
}
