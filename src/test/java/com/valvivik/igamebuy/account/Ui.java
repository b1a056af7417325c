package com.valvivik.igamebuy.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.module.captcha.TxCaptcha;
import com.valvivik.igamebuy.server.Codes;
import com.valvivik.igamebuy.sharepreferences.KeySP;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small reach-ins for the account part's screen tests. */
final class Ui {
    private Ui() {
    }

    /** Taps a view, letting ClickUtils' double-tap guard through first. */
    static void tap(View v) {
        StandInRule.allowClick();
        v.performClick();
        StandInRule.waitFor(() -> true);
    }

    static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    /** The RSA key the welcome screen stores from /mobile/mobile_init (the pay password is sent encrypted with it). */
    static void storeKey(StandInRule standIn) {
        KeySP.save(IGBApplication.getAppContext(), standIn.server.state().publicKey(), "1");
    }

    /** Answers the human-verification page (an outside host) as a passed check, through its JS bridge. */
    static void passCaptcha() {
        StandInRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogWebView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.dialogWebView);
        TxCaptcha.JsBridge bridge = (TxCaptcha.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge_captcha");
        bridge.getData("{\"ret\":0,\"ticket\":\"t-ok\",\"randstr\":\"r-ok\"}");
        StandInRule.waitFor(() -> true);
    }

    /** The code the stand-in sent to a phone, as the user reads it in the SMS. */
    static String smsCode(StandInRule standIn, String area, String phone) {
        StandInRule.waitFor(() -> standIn.server.state().codes.sent(Codes.phone(area, phone)) != null);
        return standIn.server.state().codes.sent(Codes.phone(area, phone));
    }

    static String mailCode(StandInRule standIn, String email) {
        StandInRule.waitFor(() -> standIn.server.state().codes.sent(Codes.email(email)) != null);
        return standIn.server.state().codes.sent(Codes.email(email));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the toast has been shown (a later answer's toast may already stand over it). */
    static void waitToast(String text) {
        StandInRule.waitFor(() -> ShadowToast.showedToast(text));
    }

    static String string(int id) {
        return IGBApplication.getAppContext().getString(id);
    }

    static Context app() {
        return IGBApplication.getAppContext();
    }

    /** The screen's presenter (for the outside Facebook sign-in, whose callback hands its result to it). */
    @SuppressWarnings("unchecked")
    static <T> T presenter(Activity a) {
        return (T) get(a, "mPresenter");
    }

    static Object get(Object target, String name) {
        try {
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new AssertionError("no field " + name);
    }
}
