/*
 * Converts dp to pixels by multiplying by the display density and rounding: 16dp at density 2
 * gives 32px.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;

public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
