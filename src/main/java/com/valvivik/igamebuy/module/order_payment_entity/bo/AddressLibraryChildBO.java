/*
 * Holds one child address entry with an id, a parentId and two name strings.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

public class AddressLibraryChildBO {

    public int id, parentId;
    public String addressName, engAddressName;
}
