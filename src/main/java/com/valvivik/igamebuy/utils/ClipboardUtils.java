/*
 * Copies plain text to the system clipboard and may show a short toast as confirmation.
 */
package com.valvivik.igamebuy.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.valvivik.igamebuy.R;

import java.lang.reflect.Method;

public class ClipboardUtils {

    public static void copyText(Context context, @Nullable String text) {
        // The default confirmation text comes from a string resource. A null context passes null
        // here, and the next overload then returns at once.
        copyText(context, text, context == null ? null : context.getString(R.string.igb_clipboard_copied));
    }

    public static void copyText(Context context, @Nullable String text, @Nullable String feedback) {
        if (context == null || text == null) return;
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) return;
        manager.setPrimaryClip(ClipData.newPlainText("IGameBuy", text));
        // A toast is shown only below API 33, where the platform does not confirm clipboard copies
        // itself, or when isHyperOS reports true.
        if (Build.VERSION.SDK_INT < 33 || isHyperOS()) {
            Toast.makeText(context, feedback, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the system property "ro.mi.os.version.name" through reflection. Returns true only for
     * a non-empty value; any exception gives false.
     */
    private static boolean isHyperOS() {
        try {
            @SuppressWarnings("PrivateApi")
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String value = (String) get.invoke(null, "ro.mi.os.version.name");
            return value != null && !value.isEmpty();
        } catch (Exception ignored) {
            return false;
        }
    }
}
