/*
 * Callbacks that BaseRoleQueryF sends its activity when a chosen role is saved or cleared, or its
 * identity data changes.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

public interface RoleQueryHost {
    void onRoleQueryReserveSaved(ReserveBO reserveBO);

    void onRoleQueryReserveCleared();

    void onRoleQuerySourceDataChanged(String identityData);
}
