/*
 * Keeps one shared token in static fields and hands it out at most once. When no fresh token
 * exists, it starts TurnstileA and waits for the result. ensureToken either answers right away or
 * records a listener and launches the activity. The activity that launched it must forward its
 * onActivityResult here so that listener gets called. prefetch runs the same flow with a no-op
 * listener, so the resulting token is cached for the next ensureToken call. When the feature is
 * disabled or has no URL, every caller gets an empty token straight away.
 */
package com.valvivik.igamebuy.module.captcha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valvivik.igamebuy.sharepreferences.TurnstileSP;

public class TurnstileTokenManager {
    public static final int REQUEST_CODE_TURNSTILE = 7010;

    /**
     * 5 × 60 × 1000 = 300000 ms, so a cached token older than five minutes is thrown away.
     */
    private static final long TOKEN_VALID_TIME = 5 * 60 * 1000L;

    private static String sToken = "";
    private static long sTokenTime = 0L;
    /**
     * True while TurnstileA is open, so a second ensureToken call does not launch another one.
     */
    private static boolean sRequesting = false;
    /**
     * Only the most recent listener is kept. If ensureToken is called again while a request is
     * running, the new listener replaces the old one, and only the new one gets the result.
     */
    private static Listener sListener;
    private static final Listener PREFETCH_LISTENER = new Listener() {
        @Override
        public void onSuccess(String token) {
        }

        @Override
        public void onCancel() {
        }
    };

    public interface Listener {
        void onSuccess(String token);

        void onCancel();
    }

    public static void ensureToken(Activity activity, Listener listener) {
        if (activity == null) {
            if (listener != null) listener.onCancel();
            return;
        }

        // A non-empty cached token is cleared as it is returned, so each token reaches only one
        // caller.
        String validToken = consumeValidToken(activity);
        if (validToken != null) {
            if (listener != null) listener.onSuccess(validToken);
            return;
        }
        sListener = listener;
        if (!sRequesting) {
            sRequesting = true;
            TurnstileA.startActivityForResult(activity, REQUEST_CODE_TURNSTILE);
        }
    }

    public static void prefetch(Activity activity) {
        if (activity == null) return;
        // This also returns early when the feature is disabled, because getValidToken then returns
        // "" rather than null.
        if (getValidToken(activity) != null) return;
        ensureToken(activity, PREFETCH_LISTENER);
    }

    public static boolean onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Returns false for other request codes, so the calling activity can handle its own
        // results.
        if (requestCode != REQUEST_CODE_TURNSTILE) {
            return false;
        }
        // The request flag and the listener are reset before the listener runs, so the listener
        // can call ensureToken again straight away.
        sRequesting = false;
        Listener listener = sListener;
        sListener = null;

        if (resultCode == Activity.RESULT_OK && data != null) {
            String token = data.getStringExtra(TurnstileA.EXTRA_TOKEN);
            // Only a prefetched token is cached; a token handed to a caller is not kept.
            if (listener == null || listener == PREFETCH_LISTENER) saveToken(token);
            if (listener != null) {
                listener.onSuccess(token == null ? "" : token);
            }
        } else {
            // Any cancel, or an OK result with no data, also drops the cached token.
            clearToken(context);
            if (listener != null) {
                listener.onCancel();
            }
        }
        return true;
    }

    public static void clearToken(Context context) {
        sToken = "";
        sTokenTime = 0L;
    }

    /**
     * Returns "" when the feature is disabled or unconfigured, null when no token is stored or it
     * has expired, and otherwise the stored token. For example, a token saved at time T is still
     * valid at T+300000 ms and expired at T+300001 ms.
     */
    private static String getValidToken(Context context) {
        // Turnstile disabled or unconfigured: an empty token counts as valid
        if (!TurnstileSP.isEnabled(context) || TurnstileSP.getUrl(context).trim().isEmpty()) {
            return "";
        }
        if (sToken == null || sToken.trim().isEmpty()) {
            return null;
        }
        if (System.currentTimeMillis() - sTokenTime > TOKEN_VALID_TIME) {
            clearToken(context);
            return null;
        }
        return sToken;
    }

    private static String consumeValidToken(Context context) {
        String token = getValidToken(context);
        // The empty token from the disabled case is not cleared, so that case keeps returning ""
        // to every caller.
        if (token != null && !token.isEmpty()) {
            clearToken(context);
        }
        return token;
    }

    private static void saveToken(String token) {
        // The save time is recorded even for an empty token. An empty token is later read as
        // missing, so it is never handed out.
        sToken = token == null ? "" : token.trim();
        sTokenTime = System.currentTimeMillis();
    }
}
