/*
 * Describes one sub-entry of a main mission, with string fields plus two int counts, count and
 * alreadyCount.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class MainMissionSubBO {
    public String type;
    public String currency;
    public String point;
    public String startPoint;
    public String picUrl;
    public int count;
    public String title;
    public int alreadyCount;

    /**
     * picUrl is the second argument although it is declared fifth, so callers must follow this
     * parameter order.
     */
    public MainMissionSubBO(String type, String picUrl, String currency, String point, String startPoint, int count, String title, int alreadyCount) {
        this.type = type;
        this.currency = currency;
        this.point = point;
        this.startPoint = startPoint;
        this.picUrl = picUrl;
        this.count = count;
        this.title = title;
        this.alreadyCount = alreadyCount;
    }
}
