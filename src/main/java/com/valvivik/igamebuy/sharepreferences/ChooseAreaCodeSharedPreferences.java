/*
 * Persists the chosen area code under one key in a private SharedPreferences file. Saving uses
 * commit, so the call blocks until the disk write finishes and then reports success or failure.
 * Reading falls back to an empty string before the first save.
 */
package com.valvivik.igamebuy.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class ChooseAreaCodeSharedPreferences {
    private static final String SP_CHOOSE_AREA_CODE = "sp_choose_area_code";
    private static final String KEY_CHOOSE_AREA = "key_choose_area";

    public static boolean saveSpChooseAreaCode(Context context, String areaCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_CHOOSE_AREA_CODE, Context.MODE_PRIVATE);
        return sharedPreferences.edit()
                .putString(KEY_CHOOSE_AREA, areaCode)
                .commit();
    }

    public static String getSpChooseAreaCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_CHOOSE_AREA_CODE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_CHOOSE_AREA, "");
    }
}
