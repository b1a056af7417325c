/*
 * Shows a captcha web page in a full-screen transparent Dialog and reports its outcome to a
 * CaptchaListener. show() checks the app id and the hosting Activity, fills placeholders in the
 * bundled HTML asset, loads it into the dialog's WebView and exposes a JsBridge to the page's
 * script. The page ends the flow by calling getData, which dismisses the dialog, parses the JSON
 * payload and posts the result to the main thread. A back press or any setup failure reports
 * through the same onResult callback instead.
 */
package com.valvivik.igamebuy.module.captcha;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.utils.LocaleHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯验证码封装
 * <p>
 * 使用 Android WebView 加载本地验证码页面（assets/captcha.html），通过 JS Bridge 回传验证结果。
 * <p>
 * ========== 国际化适配 ==========
 * <p>
 * 每次调用 show() 时根据 LocaleHelper.getLanguage() 决定页面语言：
 * - en → en
 * - 其他 → zh-HK
 * <p>
 * Context 存活性检测：
 * - show() 前会检查 Context 是否存活（Activity 是否已销毁/结束）
 * - 如果 Context 已失效，会直接回调 CaptchaListener.onResult(-1, null, null, appId)
 * - 避免在已销毁的 Activity 中显示 Dialog 导致崩溃
 * <p>
 * 注意事项：
 * - ⚠️ show() 调用后，如果系统语言发生变化，验证码语言不会自动更新
 */
public class TxCaptcha {

    private static final String TAG = "TxCaptcha";
    /**
     * Name under which JsBridge is exposed to the page's script; the page can only reach getData
     * through this name.
     */
    private static final String JS_BRIDGE_NAME = "jsBridge_captcha";
    /**
     * Read from the app's assets, not the network; buildCaptchaHtml fills its placeholders.
     */
    private static final String CAPTCHA_ASSET_NAME = "captcha.html";

    private String mAppId;
    private Context mContext;
    private CaptchaListener mListener;

    public TxCaptcha(Context context, String appId, CaptchaListener listener) {
        this.mContext = context;
        // A null app id becomes an empty string, so show() reports failure rather than throwing;
        // surrounding spaces are trimmed before the id is quoted into the page.
        this.mAppId = (appId != null) ? appId.trim() : "";
        this.mListener = listener;
    }

    /**
     * Every early return below reports ret -1 via notifyFail, so the listener hears back even when
     * no dialog appears.
     */
    public void show() {
        if (TextUtils.isEmpty(mAppId)) {
            Log.e(TAG, "show: empty appId");
            notifyFail();
            return;
        }

        // An Application or Service context has no Activity in its wrapper chain, so it counts as
        // not alive and fails here.
        if (!isContextAlive()) {
            notifyFail();
            return;
        }

        String captchaHtml = buildCaptchaHtml();
        if (TextUtils.isEmpty(captchaHtml)) {
            notifyFail();
            return;
        }

        Context dialogContext = mContext;
        // Runs before the Dialog is created so that whatever LocaleHelper changes on the context
        // is in place when the dialog's layout is inflated.
        LocaleHelper.updateResources(dialogContext, LocaleHelper.getLanguage(mContext));
        Dialog webViewDialog = new Dialog(mContext);
        webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        webViewDialog.setContentView(R.layout.dialog_webview);
        // A back press ends the captcha as the page's own close button does (ret 2), which the
        // callers end quietly, not as a failure.
        webViewDialog.setOnCancelListener(dialog -> {
            if (mListener != null) mListener.onResult(2, null, null, mAppId);
        });

        Window window = webViewDialog.getWindow();
        if (window != null) {
            // Full-screen, transparent and undimmed, so only what the page draws is visible over
            // the Activity.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0f;
        }

        WebView webView = webViewDialog.findViewById(R.id.dialogWebView);
        // 0 is fully transparent, matching the clear window behind it.
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The cache is bypassed, so each show loads the page's resources fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Registered before loading so the bridge object exists when the page's script first runs.
        webView.addJavascriptInterface(new JsBridge(webViewDialog), JS_BRIDGE_NAME);
        // The asset base URL lets relative paths in the page resolve to files under assets.
        webView.loadDataWithBaseURL("file:///android_asset/", captchaHtml, "text/html", "UTF-8", null);

        try {
            // Showing after the Activity's window token is gone throws BadTokenException; that
            // becomes a failure result instead of a crash.
            webViewDialog.show();
        } catch (WindowManager.BadTokenException e) {
            Log.e(TAG, "show captcha dialog failed", e);
            notifyFail();
        }
    }

    private String buildCaptchaHtml() {
        String systemLang = LocaleHelper.getLanguage(mContext);
        String htmlLang;
        String navigatorLanguage;
        String navigatorLanguages;

        if ("en".equals(systemLang)) {
            htmlLang = "en";
            navigatorLanguage = "en";
            navigatorLanguages = "['en']";
        } else {
            htmlLang = "zh-HK";
            navigatorLanguage = "zh-HK";
            navigatorLanguages = "['zh-HK', 'zh', 'zh-TW']";
        }

        // An unreadable asset yields an empty string, which show() treats as failure.
        String html = readAsset(CAPTCHA_ASSET_NAME);
        // quote() adds surrounding quotes and escapes, so the id lands as a JavaScript string
        // literal: abc becomes "abc" including the quote marks.
        html = html.replace("{{CAPTCHA_APP_ID}}", JSONObject.quote(mAppId));
        html = html.replace("{{HTML_LANG}}", htmlLang);
        html = html.replace("{{NAV_LANGUAGE}}", navigatorLanguage);
        // String.replace swaps every occurrence; this value is the text of an array literal, not a
        // quoted string.
        html = html.replace("{{NAV_LANGUAGES}}", navigatorLanguages);
        return html;
    }

    private String readAsset(String assetName) {
        try (InputStream inputStream = mContext.getAssets().open(assetName);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // Bytes are collected whole and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4096-byte reads is not broken.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "readAsset failed: " + assetName, e);
            return "";
        }
    }

    private boolean isContextAlive() {
        Activity activity = findActivity(mContext);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; Activity is itself a
     * ContextWrapper, hence the check inside the loop. Returns null when the chain ends at a base
     * that is not a wrapper.
     */
    private Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private void notifyFail() {
        if (mListener != null) {
            mListener.onResult(-1, null, null, mAppId);
        }
    }

    /**
     * 验证码结果回调接口
     */
    public interface CaptchaListener {

        /**
         * 验证码结果回调
         *
         * @param ret     返回码，-1 表示失败
         * @param ticket  验证票据
         * @param randstr 随机字符串
         * @param appid   验证码应用ID
         */
        void onResult(int ret, String ticket, String randstr, String appid);
    }

    /**
     * One instance per dialog; it holds that dialog so getData closes the right one.
     */
    public class JsBridge {

        private Dialog webViewDialog;

        public JsBridge(Dialog webViewDialog) {
            this.webViewDialog = webViewDialog;
        }

        /**
         * Starts from failure defaults, so a payload that is not JSON still yields ret -1 with
         * empty ticket and randstr. WebView calls bridge methods off the main thread, which is why
         * the result is posted to the main looper before reaching the listener.
         */
        @JavascriptInterface
        public void getData(String param) {
            Log.d(TAG, "getData: " + param);
            int ret = -1;
            String appId = "";
            String ticket = "";
            String randStr = "";

            // The dialog is dismissed before parsing, so it closes even when the payload is
            // malformed.
            webViewDialog.dismiss();
            try {
                JSONObject obj = new JSONObject(param);
                // The parsed appid is only logged; the listener receives mAppId.
                appId = obj.optString("appid", mAppId);
                ticket = obj.optString("ticket", "");
                randStr = obj.optString("randstr", "");
                ret = obj.optInt("ret", -1);

                Log.d(TAG, String.format("ret: %d\nappid: %s\nticket: %s\nrandstr: %s", ret, appId, ticket, randStr));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (mListener != null) {
                // Copied into final locals because the lambda can only capture effectively final
                // variables.
                final int finalRet = ret;
                final String finalTicket = ticket;
                final String finalRandStr = randStr;

                new Handler(Looper.getMainLooper()).post(() -> {
                    mListener.onResult(finalRet, finalTicket, finalRandStr, mAppId);
                });
            }
        }
    }

}
