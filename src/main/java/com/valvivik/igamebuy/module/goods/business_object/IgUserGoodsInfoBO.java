/*
 * Pairs a role id with its remaining point balance, both kept as strings.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class IgUserGoodsInfoBO {
    public IgUserGoodsInfoBO(String roleId, String leftPoint) {
        this.roleId = roleId;
        this.leftPoint = leftPoint;
    }

    public String roleId;
    public String leftPoint;
}
