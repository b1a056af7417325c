/*
 * Plain data holder for a paged result: a code, a message, item and page totals, and a list of
 * DataBean article entries.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

public class AtricleBean {

    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;

    public static class DataBean {

        public String edit_time;
        public long id;
        public String pic_url;
        public int pv;
        public String snippet;
        public String title;
    }
}
