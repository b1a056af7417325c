/*
 * Decides whether a role query may be sent: app id, open id, player id and role name must each
 * hold non-blank text, and ext must too when showExt is true.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

public final class RoleType27QueryPolicy {

    private RoleType27QueryPolicy() {
    }

    public static boolean canQuery(
            String appId,
            String openId,
            String playerId,
            boolean showExt,
            String ext,
            String roleName
    ) {
        return hasText(appId)
                && hasText(openId)
                && hasText(playerId)
                && hasText(roleName)
                && (!showExt || hasText(ext));
    }

    private static boolean hasText(String value) {
        // Null, empty and whitespace-only strings all count as missing.
        return value != null && !value.trim().isEmpty();
    }
}
