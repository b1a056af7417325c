/*
 * Decides from the dynamic-item flag and role-query type whether goods are dynamic: the flag must
 * be on and the type non-null, non-empty and not "1". Dynamic goods need a reserve and no blocking
 * error before purchase, and their role is not stored. Non-dynamic goods can always be purchased.
 * Example: (true, "1") and (false, "22") are both non-dynamic.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

public final class DynamicGoodsPolicy {
    private DynamicGoodsPolicy() {
    }

    public static boolean isDynamic(boolean enableDynamicItem, String roleQueryType) {
        return enableDynamicItem
                && roleQueryType != null
                && !roleQueryType.isEmpty()
                && !"1".equals(roleQueryType);
    }

    public static boolean hasUsableSourceData(String identityData) {
        // Whitespace-only identity data counts as unusable.
        return identityData != null && !identityData.trim().isEmpty();
    }

    public static boolean canPurchase(boolean enableDynamicItem, String roleQueryType,
                                      boolean hasReserve, boolean hasBlockingError) {
        return !isDynamic(enableDynamicItem, roleQueryType) || (hasReserve && !hasBlockingError);
    }

    public static boolean shouldPersistRole(boolean enableDynamicItem, String roleQueryType) {
        return !isDynamic(enableDynamicItem, roleQueryType);
    }
}
