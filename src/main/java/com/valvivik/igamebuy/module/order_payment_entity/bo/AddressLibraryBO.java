/*
 * Holds one address entry with an id, two name strings and the child entries under it.
 */
package com.valvivik.igamebuy.module.order_payment_entity.bo;

import java.util.List;

public class AddressLibraryBO {

    public int id;
    public String addressName, engAddressName;
    public List<AddressLibraryChildBO> childList;
}
