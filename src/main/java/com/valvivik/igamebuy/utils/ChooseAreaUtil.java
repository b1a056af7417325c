/*
 * Saves the chosen area code to SharedPreferences, but only when it differs from the stored one.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.text.TextUtils;

import com.valvivik.igamebuy.sharepreferences.ChooseAreaCodeSharedPreferences;

public class ChooseAreaUtil {

    /**
     * update aera code to sp
     *
     * @param areaCode Choose Area Code(hk、tw、sg...)
     */
    public static void updateSpChooseArea(Context context, String areaCode) {
        // TextUtils.equals treats two nulls as equal, so saving null over an unset value is also
        // skipped.
        if (TextUtils.equals(areaCode, ChooseAreaCodeSharedPreferences.getSpChooseAreaCode(context))) {
            return;
        }
        ChooseAreaCodeSharedPreferences.saveSpChooseAreaCode(context, areaCode);
    }

}
