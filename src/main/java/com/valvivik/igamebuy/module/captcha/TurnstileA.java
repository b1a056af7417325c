/*
 * Full-screen, transparent activity that loads the page whose URL TurnstileSP stores, and waits
 * for that page's JavaScript to report a result through the AndroidTurnstile bridge. A success
 * sets RESULT_OK with the token in EXTRA_TOKEN. Bridge errors, expiry, timeouts, main-page load
 * failures, SSL errors and a blank URL all set RESULT_CANCELED. The resultDispatched flag makes
 * sure only the first outcome is delivered and finishes the activity. TurnstileTokenManager starts
 * this activity and reads its result.
 */
package com.valvivik.igamebuy.module.captcha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.sharepreferences.TurnstileSP;

@SuppressLint("SetJavaScriptEnabled")
public class TurnstileA extends Activity {
    public static final String EXTRA_TOKEN = "extra_token";
    private static final String BRIDGE_NAME = "AndroidTurnstile";

    private WebView webView;
    private ProgressBar loadingView;
    /**
     * Set by the first dispatchSuccess or dispatchCancel call. Later callbacks, such as an error
     * arriving after a success, are ignored.
     */
    private boolean resultDispatched;

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TurnstileA.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnstile);

        // The window is set up before the WebView so the transparent look applies from the first
        // frame.
        configureWindow();

        loadingView = findViewById(R.id.progressBarTurnstile);
        configureWebView();

        // An empty stored URL ends the activity at once with RESULT_CANCELED, before anything is
        // loaded.
        String url = TurnstileSP.getUrl(this).trim();
        if (url.isEmpty()) {
            dispatchCancel();
            return;
        }
        webView.loadUrl(url);
    }

    private void configureWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 去除系统 Activity 的 dim，避免出现额外一层遮罩导致背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A dim amount of 0 together with the cleared flag keeps the screen underneath at full
        // brightness, and a window animation of 0 makes the overlay appear and vanish without a
        // transition.
        window.setDimAmount(0f);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(0);
        View decorView = window.getDecorView();
        if (decorView != null) {
            decorView.setBackgroundColor(0x00000000);
        }
    }

    private void configureWebView() {
        webView = findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(0x00000000);
        // Software rendering is used here, together with a transparent background, so the page's
        // transparent areas show the screen behind.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, because the page reports its result only by calling the bridge
        // methods from script.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every launch fetch the page again rather than reuse a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies are accepted, including third-party cookies that the embedded page may set.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Page scripts reach the bridge as window.AndroidTurnstile, and can call onSuccess,
        // onError, onExpired and onTimeout on it.
        webView.addJavascriptInterface(new TurnstileBridge(), BRIDGE_NAME);
        webView.setWebViewClient(createWebViewClient());
    }

    private WebViewClient createWebViewClient() {
        // From Android M onward, the subclass also reacts to the request-based error callback. On
        // older versions only the URL-based callback exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new MarshmallowTurnstileWebViewClient();
        }
        return new TurnstileWebViewClient();
    }

    private void dispatchSuccess(String token) {
        if (resultDispatched) {
            return;
        }
        resultDispatched = true;
        hideLoading();
        Intent data = new Intent();
        // A null token is sent back as an empty string, so the reader of the result never sees
        // null.
        data.putExtra(EXTRA_TOKEN, token == null ? "" : token);
        setResult(RESULT_OK, data);
        finish();
    }

    private void dispatchCancel() {
        if (resultDispatched) {
            return;
        }
        resultDispatched = true;
        hideLoading();
        // No data intent is attached, so TurnstileTokenManager takes its failure branch.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The bridge is removed and loading is stopped before destroy(), so a late script call
            // cannot reach this activity once it is gone.
            webView.removeJavascriptInterface(BRIDGE_NAME);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * WebView calls these methods on a background thread, so each one moves to the UI thread
     * before touching views or finishing the activity.
     */
    private class TurnstileBridge {
        @JavascriptInterface
        public void onSuccess(String token) {
            runOnUiThread(() -> dispatchSuccess(token));
        }

        /**
         * The error code is not used, and the expired and timeout callbacks below end the same
         * way, with a cancel.
         */
        @JavascriptInterface
        public void onError(String errorCode) {
            runOnUiThread(TurnstileA.this::dispatchCancel);
        }

        @JavascriptInterface
        public void onExpired() {
            runOnUiThread(TurnstileA.this::dispatchCancel);
        }

        @JavascriptInterface
        public void onTimeout() {
            runOnUiThread(TurnstileA.this::dispatchCancel);
        }
    }

    private class TurnstileWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (isCurrentPageUrl(view, failingUrl)) {
                dispatchCancel();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner stays up until the first page load completes.
            hideLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load is refused on any certificate error, and the activity then ends as
            // cancelled.
            handler.cancel();
            dispatchCancel();
        }

        private boolean isCurrentPageUrl(WebView view, String failingUrl) {
            // A null or blank failing URL is never treated as the current page.
            if (view == null || failingUrl == null || failingUrl.trim().isEmpty()) {
                return false;
            }
            String currentUrl = view.getUrl();
            String originalUrl = view.getOriginalUrl();
            // The original URL is checked as well, so a failure after a redirect still matches the
            // page this activity loaded.
            return failingUrl.equals(currentUrl) || failingUrl.equals(originalUrl);
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private class MarshmallowTurnstileWebViewClient extends TurnstileWebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // super forwards main-frame errors to the URL-based callback above, which may also
            // cancel. The resultDispatched flag absorbs that second call.
            super.onReceivedError(view, request, error);
            if (request != null && request.isForMainFrame()) {
                dispatchCancel();
            }
        }
    }
}
