/*
 * Holds a paged response with a code, a message, total counts and a list of entries. Unlike the
 * other beans, its fields are private. It and DataBean implement Serializable.
 */
package com.valvivik.igamebuy.bean.home;

import java.io.Serializable;
import java.util.List;

public class GameDirectRechargeBean implements Serializable {

    private String code;
    private String message;
    private int totalNumber;
    private int totalPage;
    private List<DataBean> data;

    public static class DataBean implements Serializable {

        private String title;
        private String pic_url;
        private String snippet;
        /**
         * For Java serialization to work, whatever is stored in extra3 and extras at runtime must
         * also be serializable.
         */
        private Object extra3;
        private String edit_time;
        private int id;
        private int pv;
        private String crtime;
        private Object extras;
    }
}
