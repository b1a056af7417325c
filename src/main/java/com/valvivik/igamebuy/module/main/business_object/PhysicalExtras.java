/*
 * Holds extra goods fields as public, snake_case, default-initialised fields with no explicit
 * constructor; marketing nests a MarketingBean, and games accepts a list of any element type.
 */
package com.valvivik.igamebuy.module.main.business_object;

import java.util.List;

public class PhysicalExtras {

    public String website;
    public String goods_desc;
    public String down_apk_url;
    public String tag_title;
    public String tag_color;
    public MarketingBean marketing;
    public List<String> areas;
    public List<?> games;

    public static class MarketingBean {

        public String text;
        public String icon;
        public String color;
        public int type;
    }
}
