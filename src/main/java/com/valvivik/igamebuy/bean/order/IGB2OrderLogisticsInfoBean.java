/*
 * Holds a shipment's courier name and number and its list of routes, each with a place, a time and
 * a remark. routes stays null when absent.
 */
package com.valvivik.igamebuy.bean.order;

import java.util.List;

public class IGB2OrderLogisticsInfoBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String mail_name;
        public String mail_no;
        public List<RoutesBean> routes;

        public static class RoutesBean {

            public String accept_address;
            public String accept_time;
            public String remark;
        }
    }
}
