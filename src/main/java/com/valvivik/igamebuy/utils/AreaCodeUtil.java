/*
 * Holds the user's selected area as one shared instance, backed by a JSON copy in
 * SharedPreferences. The constructor loads the saved area. If none was saved, it uses a built-in
 * Hong Kong entry. setCurrentArea replaces the area in memory and writes it back. Static helpers
 * map area codes to localized names. getCurrentPhoneAreaIndex finds where the current area sits in
 * a list of phone area choices.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.google.gson.Gson;

import java.util.List;

public class AreaCodeUtil {

    private static final String TAG = "AreaCodeUtil";

    /**
     * The same string is used both as the preferences file name and as the key inside it.
     */
    private static final String AREA_CODE = "AREA_CODE";

    private static AreaCodeUtil instance;
    private final Context mContext;
    private AreaBO currentAreaCode;

    private AreaCodeUtil(Context context) {
        // The application context is kept rather than the caller's, so the long-lived instance
        // does not hold an Activity.
        mContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(AREA_CODE, Context.MODE_PRIVATE);
        // This default JSON is parsed whenever no area has been saved yet, so getCurrentArea
        // returns a Hong Kong area on first launch.
        String areaCodeJson = sharedPreferences.getString(AREA_CODE, "{\"code\":\"hk\",\"currencySign\":\"HKD$\",\"igRate\":0.01,\"language\":\"zh-HK\",\"name\":\"Hong Kong\",\"phoneAreaCode\":\"00852\"}");
        Gson gson = new Gson();
        currentAreaCode = gson.fromJson(areaCodeJson, AreaBO.class);
    }

    public static AreaCodeUtil getInstance(Context context) {
        // Only the first call's context is used to build the instance; contexts passed in later
        // calls are ignored.
        if (instance == null) {
            instance = new AreaCodeUtil(context);
        }
        return instance;
    }

    public AreaBO getCurrentArea() {
        return currentAreaCode;
    }

    /**
     * Returns the index of the first entry whose key matches the current code ignoring case, or
     * whose value equals the phone code exactly. Returns 0 for a null or empty list, or when
     * nothing matches. For example, current code "HK" with entries keyed "mo" then "hk" gives 1.
     */
    public int getCurrentPhoneAreaIndex(List<AreaBean.DataBean> areaList) {
        if (areaList == null || areaList.isEmpty()) {
            return 0;
        }

        AreaBO currentArea = getCurrentArea();
        String currentAreaCode = currentArea == null ? "" : currentArea.code;
        String currentPhoneAreaCode = currentArea == null ? "" : currentArea.phoneAreaCode;

        for (int i = 0; i < areaList.size(); i++) {
            AreaBean.DataBean area = areaList.get(i);
            if (area != null
                    && (equalsIgnoreCase(currentAreaCode, area.key)
                    || equalsText(currentPhoneAreaCode, area.value))) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Memory is updated at once, while apply() writes to disk in the background.
     */
    public void setCurrentArea(AreaBO areaCode) {
        this.currentAreaCode = areaCode;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(AREA_CODE, Context.MODE_PRIVATE);
        String areaCodeJson = new Gson().toJson(areaCode);
        sharedPreferences.edit().putString(AREA_CODE, areaCodeJson).apply();
    }

    /**
     * Maps an area code to its localized name; unknown codes fall back to Hong Kong.
     */
    public static String getAreaName(Context context, String areaCode) {
        // Codes other than the four listed, including "hk", all resolve to the Hong Kong string.
        switch (areaCode) {
            case "mo":
                return context.getString(R.string.igb_mo);
            case "sg":
                return context.getString(R.string.igb_sg);
            case "my":
                return context.getString(R.string.igb_my);
            case "kr":
                return context.getString(R.string.igb_kr);
            default:
                return context.getString(R.string.igb_hk);
        }
    }

    private static boolean equalsText(String text, String other) {
        // A null on either side never matches, so an area with no code or phone code cannot be
        // selected by that field.
        return text != null && other != null && text.equals(other);
    }

    private static boolean equalsIgnoreCase(String text, String other) {
        return text != null && other != null && text.equalsIgnoreCase(other);
    }

    /**
     * Unlike getAreaName, unknown or null codes fall back to the area's own name, or "" if that is
     * null, not to Hong Kong.
     */
    public static String getDisplayAreaName(Context context, AreaBO area) {
        if (area == null) {
            return "";
        }
        if (area.code == null) {
            return area.name == null ? "" : area.name;
        }
        switch (area.code) {
            case "hk":
                return context.getString(R.string.igb_hk);
            case "mo":
                return context.getString(R.string.igb_mo);
            case "sg":
                return context.getString(R.string.igb_sg);
            case "my":
                return context.getString(R.string.igb_my);
            case "kr":
                return context.getString(R.string.igb_kr);
            default:
                return area.name == null ? "" : area.name;
        }
    }
}
