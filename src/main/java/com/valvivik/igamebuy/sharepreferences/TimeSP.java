/*
 * Saves and reads long values under keys chosen by the caller, in one private SharedPreferences
 * file, and logs each value. setTime and getTime reach the same data only because both use SP_NAME
 * as the file name.
 */
package com.valvivik.igamebuy.sharepreferences;

import android.content.Context;
import android.util.Log;

public class TimeSP {

    private static final String KEY_NAME = "key_name";


    /**
     * This is the file name for the preferences. Changing it would hide every value saved under
     * the old name.
     */
    private static final String SP_NAME = "sp_name";





    /**
     * 保存
     */
    public static void setTime(Context context, String key, long val) {
        Log.d("TimeSP", "Saving time: " + val);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A getTime call right after this one therefore already sees val.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, val).apply();
    }


    /**
     * 获取
     */
    public static long getTime(Context context, String key) {
        // A key that was never saved returns 0. Callers cannot tell an unset key from a stored 0.
        long time = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, 0);
        Log.d("TimeSP", "Retrieved time: " + time);
        return time;
    }






}
