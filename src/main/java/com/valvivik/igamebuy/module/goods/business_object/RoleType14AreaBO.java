/*
 * Label, sourceData and area number for one area choice, stored as given by the constructor.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class RoleType14AreaBO {

    public RoleType14AreaBO(String label, String sourceData, String areaNumber) {
        this.label = label;
        this.sourceData = sourceData;
        this.areaNumber = areaNumber;
    }
    public String label;
    public String sourceData;
    public String areaNumber;
}
