/*
 * Holds a message, a code and one data object carrying an int card_type and a list of area
 * strings.
 */
package com.valvivik.igamebuy.bean.personal_center;

import java.util.List;

public class IgUseAreaBean {
    public String message;
    public String code;
    public DataBean data;

    public static class DataBean {
        public int card_type;
        public List<String> support_area;
    }
}
