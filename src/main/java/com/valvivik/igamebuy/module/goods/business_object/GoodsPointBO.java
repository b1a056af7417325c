/*
 * Pairs a picture link with a point progress value, both kept as strings.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class GoodsPointBO {
    public String picUrl;
    public String pointProgress;

    public GoodsPointBO(String picUrl, String pointProgress) {
        this.picUrl = picUrl;
        this.pointProgress = pointProgress;

    }
}
