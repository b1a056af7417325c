/*
 * Holds a response whose data is a list of entries, each linking an activity_id and userid to an
 * area, a roleid and an integer left_point.
 */
package com.valvivik.igamebuy.bean.goods;

import java.util.List;

public class ActivityGoodsPointBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int activity_id;
        public int userid;
        public String area;
        public String roleid;
        public int left_point;
    }
}
