/*
 * Stores and reads a single account string in its own private SharedPreferences file. saveAccount
 * writes synchronously through commit and returns whether the write succeeded. getAccount returns
 * an empty string when nothing has been saved.
 */
package com.valvivik.igamebuy.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountSP {
    private static final String SP_NAME_ACCOUNT = "sp_name_account";
    private static final String KEY_ACCOUNT = "key_account";

    public static boolean saveAccount(Context context, String account) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_ACCOUNT, Context.MODE_PRIVATE);
        return sharedPreferences.edit()
                .putString(KEY_ACCOUNT, account)
                .commit();
    }

    public static String getAccount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME_ACCOUNT, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_ACCOUNT, "");
    }
}
