/*
 * Field holder for goods description extras; supported_games is an untyped list, and the other
 * lists hold strings.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import java.util.List;

public class GoodsDescPextrasBO {
    public List<?> supported_games;
    public String down_apk_url;
    public String goods_desc;
    public List<String> relative_cards;
    public List<String> areas;
    public List<String> games;
    public String website;
}
