/*
 * Caches a map from currency code to currency sign and a list of areas, both stored as JSON in
 * SharedPreferences. updateFromAreaBOList rebuilds both and saves them. Each read method first
 * reloads from preferences if its cache is empty. The static formatCurrencySign works even before
 * the singleton exists: it uses the saved context, or else a built-in table. Instance methods are
 * synchronized on the single instance.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyManager {
    private static final String PREF_NAME = "currency_preferences";
    private static final String KEY_CURRENCY_MAP = "currency_map";
    private static final String KEY_AREA_LIST = "area_list";
    private static final String KEY_LAST_UPDATE = "last_update";

    /**
     * Holds the application context from any getInstance call with a non-null context, so
     * formatCurrencySign can build the singleton later without a context of its own.
     */
    private static Context staticContext;

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    // 数据缓存
    private Map<String, String> currencyMap;
    private List<AreaBO> areaList;

    private static class Holder {
        private static CurrencyManager instance;
    }

    public static synchronized CurrencyManager getInstance(Context context) {
        if (context != null) {
            staticContext = context.getApplicationContext();
        }
        // The instance is built once. Later calls only refresh staticContext.
        if (Holder.instance == null) {
            Holder.instance = new CurrencyManager(context);
        }
        return Holder.instance;
    }

    private CurrencyManager(Context context) {
        this.sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
        // 初始化时加载数据
        loadDataFromSP();
    }

    /**
     * 取得货币符号；单例不可用时使用内置的默认映射。
     */
    public static String formatCurrencySign(String currencyCode) {
        if (TextUtils.isEmpty(currencyCode)) return "";

        // 1. 尝试从持久化单例获取
        CurrencyManager manager = null;
        // The order is: the existing instance, then one created from the saved context, then the
        // built-in table when there is no context at all.
        if (Holder.instance != null) {
            manager = Holder.instance;
        } else if (staticContext != null) {
            manager = getInstance(staticContext);
        }

        if (manager != null) {
            return manager.formatCurrencySignInternal(currencyCode);
        }

        // 2. 回退：内置基础映射
        return getDefaultCurrencySignStatic(currencyCode);
    }

    private synchronized String formatCurrencySignInternal(String currencyCode) {
        // An empty map triggers a reload on every call, so signs saved later by another path are
        // picked up.
        if (currencyMap == null || currencyMap.isEmpty()) {
            loadDataFromSP();
        }
        String sign = currencyMap != null ? currencyMap.get(currencyCode) : null;
        // A missing or empty saved sign falls through to the built-in table. For example, with the
        // map {"HKD":"HK$"}, "HKD" gives "HK$" and "JPY" gives "¥".
        if (!TextUtils.isEmpty(sign)) return sign;
        return getDefaultCurrencySignStatic(currencyCode);
    }

    /**
     * 静态默认符号表 - 确保在没有接口数据时不会显示为空
     */
    @NonNull
    private static String getDefaultCurrencySignStatic(String code) {
        // "CNY" and "JPY" both map to "¥". Unknown codes give "", so callers should expect an
        // empty sign.
        switch (code) {
            case "HKD": return "HKD$";
            case "CNY": return "¥";
            case "TWD": return "NT$";
            case "USD": return "$";
            case "SGD": return "SGD$";
            case "EUR": return "€";
            case "JPY": return "¥";
            case "KRW": return "₩";
            case "MOP": return "MOP";
            case "MYR": return "RM";
            default:    return "";
        }
    }

    /**
     * 根据地区列表更新货币数据
     */
    public synchronized void updateFromAreaBOList(List<AreaBO> areaList) {
        // A null or empty list leaves the existing cache and saved data unchanged.
        if (areaList == null || areaList.isEmpty()) {
            return;
        }

        Map<String, String> newCurrencyMap = new HashMap<>();
        for (AreaBO bo : areaList) {
            if (!TextUtils.isEmpty(bo.currency) && !TextUtils.isEmpty(bo.currencySign)) {
                // When two areas share a currency, the later one in the list wins.
                newCurrencyMap.put(bo.currency, bo.currencySign);
            }
        }

        // 立即持久化到 SP 并更新内存缓存
        saveCurrencyMapToSP(newCurrencyMap);
        saveAreaListToSP(areaList);
        this.currencyMap = newCurrencyMap;
        this.areaList = areaList;
    }

    public synchronized AreaBO getAreaByCode(String code) {
        if (areaList == null || areaList.isEmpty()) loadDataFromSP();
        if (areaList == null) return null;
        // Returns the first area with an exactly equal code, or null when none matches.
        for (AreaBO area : areaList) if (code.equals(area.code)) return area;
        return null;
    }

    public synchronized AreaBO getAreaByCurrency(String currency) {
        if (areaList == null || areaList.isEmpty()) loadDataFromSP();
        if (areaList == null) return null;
        for (AreaBO area : areaList) if (currency.equals(area.currency)) return area;
        return null;
    }

    public synchronized List<AreaBO> getAllAreas() {
        if (areaList == null || areaList.isEmpty()) loadDataFromSP();
        // A copy is returned, so callers cannot change the cached list.
        return areaList != null ? new ArrayList<>(areaList) : new ArrayList<>();
    }

    public synchronized Map<String, String> getAllCurrencies() {
        if (currencyMap == null || currencyMap.isEmpty()) loadDataFromSP();
        return currencyMap != null ? new HashMap<>(currencyMap) : new HashMap<>();
    }

    public synchronized boolean isCurrencySupported(String currency) {
        if (currencyMap == null || currencyMap.isEmpty()) loadDataFromSP();
        return currencyMap != null && currencyMap.containsKey(currency);
    }

    private void saveCurrencyMapToSP(Map<String, String> map) {
        try {
            String json = gson.toJson(map);
            // The update time is written only with the currency map, and getLastUpdateTime reads
            // it.
            sharedPreferences.edit()
                    .putString(KEY_CURRENCY_MAP, json)
                    .putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
                    .apply();
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void saveAreaListToSP(List<AreaBO> list) {
        try {
            String json = gson.toJson(list);
            sharedPreferences.edit().putString(KEY_AREA_LIST, json).apply();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Both caches are replaced together, so a reload triggered by one lookup also refreshes the
     * other cache.
     */
    private synchronized void loadDataFromSP() {
        loadCurrencyMapFromSP();
        loadAreaListFromSP();
    }

    private void loadCurrencyMapFromSP() {
        try {
            String json = sharedPreferences.getString(KEY_CURRENCY_MAP, "");
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                currencyMap = gson.fromJson(json, type);
            }
            // No saved data, or JSON that parses to null, leaves an empty map rather than null.
            // Any parse error does the same.
            if (currencyMap == null) currencyMap = new HashMap<>();
        } catch (Exception e) {
            e.printStackTrace();
            currencyMap = new HashMap<>();
        }
    }

    private void loadAreaListFromSP() {
        try {
            String json = sharedPreferences.getString(KEY_AREA_LIST, "");
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<AreaBO>>(){}.getType();
                areaList = gson.fromJson(json, type);
            }
            if (areaList == null) areaList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            areaList = new ArrayList<>();
        }
    }

    public synchronized void clearCache() {
        sharedPreferences.edit().remove(KEY_CURRENCY_MAP).remove(KEY_AREA_LIST).remove(KEY_LAST_UPDATE).apply();
        // The map is cleared in place and the list is replaced. Later lookups reload from the
        // now-empty preferences and find nothing.
        if (currencyMap != null) currencyMap.clear();
        if (areaList != null) areaList = new ArrayList<>();
    }

    public long getLastUpdateTime() {
        // Returns 0 if nothing was ever saved, or after clearCache.
        return sharedPreferences.getLong(KEY_LAST_UPDATE, 0);
    }
}
