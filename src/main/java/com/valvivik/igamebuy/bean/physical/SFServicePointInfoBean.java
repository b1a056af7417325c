/*
 * Code, message, paging totals and a list of DataBean points. Each point has region, area and
 * district names with en_ variants, and a nested list of PickupPointServiceNamesBean entries.
 */
package com.valvivik.igamebuy.bean.physical;

import java.util.List;

/**
 * 所有配送自提点信息
 */

public class SFServicePointInfoBean {

    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String district;
        public String region;
        public String area;
        public String en_region;
        public String en_area;
        public String en_district;
        public String service_addr;
        public String en_service_addr;
        /**
         * A point can carry several service entries, each with its own en_ counterparts, time text
         * and service_code.
         */
        public List<PickupPointServiceNamesBean> pickup_point_service_names;


        public static class PickupPointServiceNamesBean {

            public String service_name;
            public String en_service_name;
            public String service_time;
            public String en_service_time;
            public String service_code;

        }
    }
}
