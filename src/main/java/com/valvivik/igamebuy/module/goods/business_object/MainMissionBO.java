/*
 * Describes one main mission by strings for status, type, sequence and text, plus a list of
 * MainMissionSubBO entries.
 */
package com.valvivik.igamebuy.module.goods.business_object;

import java.util.List;

public class MainMissionBO {
    public String picUrl;
    public String status;
    public String desc;
    public String title;
    public String activityItemId;
    public String type;
    public String sequence;
    public List<MainMissionSubBO> list;

    /**
     * Arguments are taken in field order, and the list is stored as given, not copied.
     */
    public MainMissionBO(String picUrl, String status, String desc, String title, String activityItemId, String type, String sequence, List<MainMissionSubBO> list) {
        this.picUrl = picUrl;
        this.status = status;
        this.desc = desc;
        this.title = title;
        this.activityItemId = activityItemId;
        this.type = type;
        this.sequence = sequence;
        this.list = list;
    }
}
