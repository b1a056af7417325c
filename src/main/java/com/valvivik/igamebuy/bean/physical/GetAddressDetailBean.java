/*
 * Both the outer type and its DataBean implement Serializable, so an instance can be written with
 * its list through Java serialization; totalNumber and totalPage sit alongside the list.
 */
package com.valvivik.igamebuy.bean.physical;

import java.io.Serializable;
import java.util.List;

/**
 * 获取地址详细信息
 */

public class GetAddressDetailBean implements Serializable {
    public String code;
    public String message;
    public int totalNumber;
    public int totalPage;
    public List<DataBean> data;

    /**
     * With no serialVersionUID declared, the id is computed from the class shape, so adding a
     * field stops earlier serialized copies from reading back.
     */
    public static class DataBean implements Serializable{
        public String id;
        public String region;
        public String eng_region;
        public String eng_district;
        public String address_detailed_name;
        public String eng_address_detailed_name;
        public String chi_district;
    }

}
