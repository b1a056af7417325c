/*
 * Checks that a stored reserve has the fields a role-query type needs, returning false for a null
 * reserve.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;

public final class ReserveRoleValidator {
    private ReserveRoleValidator() {
    }

    public static boolean isValid(String roleQueryType, ReserveBO reserveBO) {
        if (reserveBO == null) {
            return false;
        }
        // Types 1, 12 and 13 need only a non-empty role_id.
        if ("1".equals(roleQueryType) || "12".equals(roleQueryType) || "13".equals(roleQueryType)) {
            return !isEmpty(reserveBO.role_id);
        }
        // Types 15, 16, 24 and 26 need only a non-empty account.
        if ("15".equals(roleQueryType) || "16".equals(roleQueryType)
                || "24".equals(roleQueryType) || "26".equals(roleQueryType)) {
            return !isEmpty(reserveBO.account);
        }
        if ("22".equals(roleQueryType) || "23".equals(roleQueryType)
                || "25".equals(roleQueryType) || "28".equals(roleQueryType)) {
            // The reserve's role_flag must equal the type as text. For example, role_flag 22
            // passes type "22" but fails "23". At least one payload field must also be set.
            return String.valueOf(reserveBO.role_flag).equals(roleQueryType) && hasPayload(reserveBO);
        }
        // Any other type, including null, accepts a reserve with any one non-empty field.
        return hasPayload(reserveBO);
    }

    private static boolean hasPayload(ReserveBO reserveBO) {
        return !isEmpty(reserveBO.user_id)
                || !isEmpty(reserveBO.role_id)
                || !isEmpty(reserveBO.account_id)
                || !isEmpty(reserveBO.role_name)
                || !isEmpty(reserveBO.server_name)
                || !isEmpty(reserveBO.identity_data)
                || !isEmpty(reserveBO.account)
                || !isEmpty(reserveBO.login_info_data);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
