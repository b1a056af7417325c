package com.valvivik.igamebuy.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Returns true when the click may go ahead, false when it follows the previous call too
     * closely. Every call records its time.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean flag = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return flag;
    }
}
