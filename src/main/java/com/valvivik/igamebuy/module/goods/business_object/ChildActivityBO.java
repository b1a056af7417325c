/*
 * Holds an activity id and its type; the constructor stores optionControl as actType.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class ChildActivityBO {

    public ChildActivityBO(String actid, String optionControl) {
        this.actId = actid;
        this.actType = optionControl;
    }
    public String actId;
    public String actType;
}
