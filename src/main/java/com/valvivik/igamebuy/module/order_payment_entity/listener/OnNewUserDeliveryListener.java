/*
 * The contract a host of the new-delivery form implements: it supplies the province list for the
 * picker and declares a callback carrying a new address's fields.
 */
package com.valvivik.igamebuy.module.order_payment_entity.listener;

import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;

import java.util.List;

public interface OnNewUserDeliveryListener {
    void onDialogNewUserDelivery(String name, String phone, String address1, String address2, String address3,String address4, boolean isDefault);

    List<AddressLibraryBO> getProvince();
}
