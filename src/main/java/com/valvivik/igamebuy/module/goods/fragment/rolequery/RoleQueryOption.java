/*
 * Wraps a reserve for a selectable list, showing its role name, or "" when the reserve or name is
 * null. matches lowercases only the label, so the query must already be lowercase; a null query
 * makes contains throw NullPointerException.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

import java.util.Locale;

public final class RoleQueryOption {
    private final ReserveBO reserveBO;

    public RoleQueryOption(ReserveBO reserveBO) {
        this.reserveBO = reserveBO;
    }

    public ReserveBO getReserveBO() {
        return reserveBO;
    }

    public boolean matches(String query) {
        return toString().toLowerCase(Locale.ROOT).contains(query);
    }

    @Override
    public String toString() {
        if (reserveBO == null || reserveBO.role_name == null) {
            return "";
        }
        return reserveBO.role_name;
    }
}
