/*
 * Code and message wrap a list of DataBean entries. Each entry has an int id and String fields for
 * keyvalue, memo and extra1 to extra4, and every other field is typed Object.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 实物商城首页的分类信息
 */

public class CategoryInfoBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        /**
         * Object-typed fields such as pid, status and tree_left accept any value type, so a reader
         * checks instanceof before casting to a number or string.
         */
        public Object pid;
        public Object keyname;
        public String keyvalue;
        public Object status;
        public Object groupkey;
        public Object edit_time;
        public Object edit_user;
        public String memo;
        public Object title;
        public Object tree_left;
        public Object tree_right;
        public Object extra;
        public String extra1;
        public String extra2;
        public String extra3;
        public String extra4;
        public Object unfold;
    }
}
