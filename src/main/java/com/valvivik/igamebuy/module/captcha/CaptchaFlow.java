/*
 * Runs the two-step check needed before a protected action. TurnstileTokenManager.ensureToken
 * first supplies a token, and only then is TxCaptcha shown with the given app id. On success, the
 * captcha results and that token all go to the caller's listener. A blank app id, a cancelled
 * token step or a captcha failure code of -1 shows a network-failure toast instead.
 */
package com.valvivik.igamebuy.module.captcha;

import android.app.Activity;
import android.widget.Toast;

import com.valvivik.igamebuy.R;

public class CaptchaFlow {
    public interface Listener {
        void onSuccess(String ticket, String randstr, String uuid);
    }

    public static void start(Activity activity, String appId, Listener listener) {
        // A null app id is treated like a blank one, so it ends with the failure toast and no
        // token request.
        String safeAppId = appId == null ? "" : appId.trim();
        if (safeAppId.isEmpty()) {
            showFailToast(activity);
            return;
        }
        TurnstileTokenManager.ensureToken(activity, new TurnstileTokenManager.Listener() {
            @Override
            public void onSuccess(String uuid) {
                new TxCaptcha(activity, safeAppId, (code, ticket, randstr, message) -> {
                    // Code 0 passes the captcha values on together with the token from the first
                    // step. Code -1 shows the toast. Any other code does nothing, so the listener
                    // is not called.
                    if (code == 0) {
                        listener.onSuccess(ticket, randstr, uuid);
                    } else if (code == -1) {
                        showFailToast(activity);
                    }
                }).show();
            }

            @Override
            public void onCancel() {
                showFailToast(activity);
            }
        });
    }

    /**
     * The null check lets start run even when no activity is available, because ensureToken also
     * reports a null activity through onCancel.
     */
    private static void showFailToast(Activity activity) {
        if (activity != null) {
            Toast.makeText(activity, R.string.igb2_graphic_verification_code_network_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
