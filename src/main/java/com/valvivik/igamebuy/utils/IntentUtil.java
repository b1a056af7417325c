/*
 * Opens a link string with an ACTION_VIEW intent, and shows a toast instead when the string is
 * blank or no installed activity can handle it.
 */
package com.valvivik.igamebuy.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valvivik.igamebuy.R;

public class IntentUtil {

    public static void intentUri(Context context, String uri) {
        // Whitespace-only links count as blank; null is checked first so trim never runs on it.
        if (uri == null || uri.trim().isEmpty()) {
            IGBToast.makeText(context, context.getString(R.string.igb_invalid_link_address));
            return;
        }

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            IGBToast.makeText(context, context.getString(R.string.igb_cannot_open_link, uri));
        }
    }
}
