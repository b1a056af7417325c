/*
 * Keeps two strings, p and v, in one private SharedPreferences file. save puts both values through
 * one editor and one commit, so they are applied as a single batch and the returned boolean covers
 * both. Each getter reads its own key independently and returns an empty string if that key is
 * absent.
 */
package com.valvivik.igamebuy.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class KeySP {
    private static final String SP_NAME_KEY = "sp_name_key";
    private static final String KEY_P = "key_p";
    private static final String KEY_V = "key_v";

    public static boolean save(Context context, String p, String v) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.edit()
                .putString(KEY_P, p)
                .putString(KEY_V, v)
                .commit();
    }

    public static String getP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_P, "");
    }

    public static String getV(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_V, "");
    }
}
