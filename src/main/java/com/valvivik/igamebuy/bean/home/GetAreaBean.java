/*
 * Plain data holder for a list of area entries, each with code, currency, language, name, icon and
 * rate fields.
 */
package com.valvivik.igamebuy.bean.home;

import java.util.List;

public class GetAreaBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String area_code;
        public String area_currency;
        public String area_language;
        public String area_name;
        /**
         * crtime and seq are typed Object, so they have no fixed type here and must be cast before
         * use.
         */
        public Object crtime;
        public String icon;
        public int id;
        public int igpoint_use;
        public double integral_rate;
        public String phone_area_code;
        public Object seq;
    }
}
