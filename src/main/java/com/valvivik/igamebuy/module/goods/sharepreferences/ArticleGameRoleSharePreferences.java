/*
 * Stores one JSON-serialized ReserveBO per product and role type in the private "reserve_prefs"
 * file, with keys namespaced by an account scope. The constructor derives that scope once from the
 * "cookie" preference and keeps it in a final field, so an existing instance keeps using the old
 * scope if the cookie changes later. Save, get, clear and has all build the same v2 key through
 * getKeyForProduct, and the single-argument overloads map to the "legacy" role type. Save and
 * clear also drop the older unscoped "reserve_data_" entry for the product, and getAllProductIds
 * reads product IDs back out of both key formats.
 */
package com.valvivik.igamebuy.module.goods.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SharePreferences工具类，用于管理游戏角色下单信息的本地存储
 * 支持按商品（product_id）+账号信息隔离存储角色信息
 */
public class ArticleGameRoleSharePreferences {
    private static final String TAG = "ArticleGameRoleSharePre";
    private static final String SP_NAME = "reserve_prefs";
    /**
     * Old key format is "reserve_data_" + productId, with no account or role part; this class only
     * removes or lists such keys and never writes them.
     */
    private static final String KEY_RESERVE = "reserve_data_";
    /**
     * This prefix begins with KEY_RESERVE, so any v2 key also matches the old prefix;
     * getAllProductIds depends on testing this one first.
     */
    private static final String KEY_RESERVE_V2 = "reserve_data_v2_";

    private static final String LEGACY_ROLE_TYPE = "legacy";
    private static final String ANONYMOUS_SCOPE = "anonymous";

    private static final Gson gson = new Gson();

    private final SharedPreferences sp;
    private final String accountScope;

    public ArticleGameRoleSharePreferences(Context context) {
        Context appContext = context.getApplicationContext();
        this.sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        String cookie = appContext.getSharedPreferences("cookie", Context.MODE_PRIVATE)
                .getString("cookie", "");
        // A missing or empty cookie puts every caller in one shared "anonymous" scope; otherwise
        // the key holds a SHA-256 hex digest of the cookie rather than the cookie itself.
        this.accountScope = TextUtils.isEmpty(cookie) ? ANONYMOUS_SCOPE : sha256(cookie);
    }

    private String getKeyForProduct(String productId) {
        return getKeyForProduct(productId, LEGACY_ROLE_TYPE);
    }

    private String getKeyForProduct(String productId, String roleType) {
        // A null or empty roleType falls back to "legacy", so getReserve(id, null), getReserve(id,
        // "") and getReserve(id) all read the same entry. For example, scope "anonymous" and
        // product "1001" give "reserve_data_v2_anonymous:legacy:1001".
        String safeRoleType = TextUtils.isEmpty(roleType) ? LEGACY_ROLE_TYPE : roleType;
        return KEY_RESERVE_V2 + accountScope + ":" + safeRoleType + ":" + productId;
    }

    private static String sha256(String rawValue) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(rawValue.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(hashBytes.length * 2);
            for (byte value : hashBytes) {
                // Each byte becomes two lowercase hex digits, high nibble first; masking with 0xF
                // removes the sign extension, so byte -1 gives "ff". A 32-byte digest yields 64
                // characters.
                builder.append(Character.forDigit((value >>> 4) & 0xF, 16));
                builder.append(Character.forDigit(value & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException ignored) {
            // 理论上 SHA-256 一定可用，这里作为兜底避免崩溃
            return Integer.toHexString(rawValue.hashCode());
        }
    }

    /**
     * 保存下单信息
     * @param productId 商品ID
     * @param reserveBO 下单信息对象
     */
    public void saveReserve(String productId, ReserveBO reserveBO) {
        saveReserve(productId, LEGACY_ROLE_TYPE, reserveBO);
    }

    /**
     * 保存下单信息
     * @param productId 商品ID
     * @param roleType 角色类型
     * @param reserveBO 下单信息对象
     */
    public void saveReserve(String productId, String roleType, ReserveBO reserveBO) {
        // A null object or empty product ID returns without writing anything and without touching
        // any existing entry.
        if (reserveBO == null || TextUtils.isEmpty(productId)) {
            return;
        }

        String key = getKeyForProduct(productId, roleType);
        String json = gson.toJson(reserveBO);

        // One editor both deletes the unscoped legacy entry and writes the scoped one. apply()
        // updates the in-memory map at once and writes to disk in the background.
        sp.edit()
                .remove(KEY_RESERVE + productId)
                .putString(key, json)
                .apply();
    }

    /**
     * 获取下单信息
     * @param productId 商品ID
     * @return ReserveBO 实例，如果不存在则返回null
     */
    public ReserveBO getReserve(String productId) {
        return getReserve(productId, LEGACY_ROLE_TYPE);
    }

    /**
     * 获取下单信息
     * @param productId 商品ID
     * @param roleType 角色类型
     * @return ReserveBO 实例，如果不存在则返回null
     */
    public ReserveBO getReserve(String productId, String roleType) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }

        String key = getKeyForProduct(productId, roleType);
        // A missing key returns null through the isEmpty check below. A stored empty string is
        // also treated as absent.
        String json = sp.getString(key, null);

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            // If parsing fails, the error is logged and null is returned, but the stored string is
            // left in place. hasReserve will therefore still report true for that entry.
            return gson.fromJson(json, ReserveBO.class);
        } catch (Exception e) {
            Log.e(TAG, "Error parsing ReserveBO for product " + productId + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * 清除下单信息
     * @param productId 商品ID
     */
    public void clearReserve(String productId) {
        clearReserve(productId, LEGACY_ROLE_TYPE);
    }

    /**
     * 清除下单信息
     * @param productId 商品ID
     * @param roleType 角色类型
     */
    public void clearReserve(String productId, String roleType) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        String key = getKeyForProduct(productId, roleType);
        // Only this role type's v2 entry is removed, along with the unscoped legacy entry. Entries
        // for the same product under other role types or other account scopes remain.
        sp.edit()
                .remove(KEY_RESERVE + productId)
                .remove(key)
                .apply();
    }

    /**
     * 检查是否存在下单信息
     * @param productId 商品ID
     * @return true 如果存在下单信息，false 否则
     */
    public boolean hasReserve(String productId) {
        return hasReserve(productId, LEGACY_ROLE_TYPE);
    }

    /**
     * 检查是否存在下单信息
     * @param productId 商品ID
     * @param roleType 角色类型
     * @return true 如果存在下单信息，false 否则
     */
    public boolean hasReserve(String productId, String roleType) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        String key = getKeyForProduct(productId, roleType);
        // Only the scoped v2 key is checked. A product that has only an old unscoped entry reports
        // false here, even though getAllProductIds still lists it.
        return sp.contains(key);
    }

    /**
     * 获取所有存储的商品ID
     * @return 包含所有product_id的列表
     */
    public List<String> getAllProductIds() {
        Map<String, ?> allEntries = sp.getAll();
        List<String> productIds = new ArrayList<>();

        // Keys from every account scope and role type are included, so a product saved under two
        // role types appears twice in the result.
        for (String key : allEntries.keySet()) {
            if (key.startsWith(KEY_RESERVE_V2)) {
                int lastColonIndex = key.lastIndexOf(':');
                // The product ID is the text after the last colon. A key that ends in a colon,
                // meaning an empty product ID, is skipped.
                if (lastColonIndex >= 0 && lastColonIndex < key.length() - 1) {
                    productIds.add(key.substring(lastColonIndex + 1));
                }
                continue;
            }
            if (key.startsWith(KEY_RESERVE)) {
                productIds.add(key.substring(KEY_RESERVE.length()));
            }
        }

        return productIds;
    }

    /**
     * 清除所有下单信息
     */
    public void clearAllReserves() {
        // Clears the whole "reserve_prefs" file, which removes entries for all accounts and role
        // types as well as legacy entries.
        sp.edit().clear().apply();
    }
}
