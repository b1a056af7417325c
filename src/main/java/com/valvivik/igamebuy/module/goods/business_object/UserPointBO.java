/*
 * Pairs an activity id with an activity code, both strings set by the constructor.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class UserPointBO {
    //活动ID
    public String actId;
    //活动编码
    public String actCode;

    public UserPointBO(String actId, String actCode) {
        this.actId = actId;
        this.actCode = actCode;
    }
}
