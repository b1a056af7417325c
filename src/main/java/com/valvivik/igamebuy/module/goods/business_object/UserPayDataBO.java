/*
 * Pairs a role id with a payment amount, both kept as strings.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class UserPayDataBO {
    public String roleId;//角色id
    public String amount;

    public UserPayDataBO(String roleId, String amount) {
        this.roleId = roleId;
        this.amount = amount;
    }


}
