/*
 * Shows a web page in a WebView and lets its scripts call into the app through a bridge named
 * WebViewApp. initView reads the launch URL, picks a toolbar title, applies the cookie saved in
 * the "cookie" preferences file plus a language cookie, then loads the page. The client hides the
 * header and footer on matching sites, stores the area code in localStorage and passes link
 * navigations to UrlUtil. The static bridge reaches the live activity through a static weak
 * reference set in initView and checks the current page host before acting. A login started by the
 * page comes back through onActivityResult, which reapplies the cookie and reloads.
 */
package com.valvivik.igamebuy.module.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbInformationBinding;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.IntentUtil;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class IGBInformationA extends BaseActivity<IGBInformationP, IgbInformationBinding> implements IGBInformationC.View {

    /**
     * Passed to UrlUtil.launchActivityWithUrl when a navigation from the page opens another
     * screen.
     */
    public final static  int    REQUEST_CODE       = 100;  // 跳转到H5页面 需要跳转
    private static final String TAG                = "IGBInformationA";
    /**
     * Request code for the login screen started from the page's launchLogin call; onActivityResult
     * reacts to it.
     */
    public final static  int    REQUEST_CODE_LOGIN = 200;  // 登录

    private final static String                          URL                = "url";
    /**
     * URL the activity was launched with; also the reference host for the bridge's page check.
     */
    String                                               httpUrl;
    // WeakReference 持有当前Activity实例
    private static       WeakReference<IGBInformationA>  currentActivityRef;
    /**
     * Cookie string read from the "cookie" SharedPreferences file in initView; it keeps that value
     * even after a later login.
     */
    private              String                          sCookie            = "";
    /**
     * Set once the area code is written to localStorage, so that script runs at most once per
     * activity instance.
     */
    private              boolean                         isSetLocalStorage  = false;
    /**
     * Written by the WebView client on the UI thread and read by bridge methods on another thread,
     * hence volatile.
     */
    private volatile     String                          currentPageUrl;


    /**
     * Opens the screen for url; an empty or missing url makes initView finish it straight away.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, IGBInformationA.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected IgbInformationBinding getViewBinding() {
        return IgbInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBInformationP createPresenter() {
        return new IGBInformationP(this);
    }


    private String getDomain(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && host.contains(".")) {
                return host.substring(host.indexOf("."));
            }
        } catch (Exception e) {
            // ignore
        }
        return "";
    }

    /**
     * Allows third-party cookies for this WebView, clears session cookies, then stores the given
     * cookie string for url. flush writes the store to persistent storage so later requests carry
     * the cookie.
     */
    private void setCookie(String cookie, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(binding.webviewInformation, true);
        cookieManager.removeSessionCookies(null);

        cookieManager.setAcceptCookie(true);

        cookieManager.setCookie(url, cookie);
        cookieManager.flush();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 清理静态引用
        if (currentActivityRef != null && currentActivityRef.get() == this) {
            currentActivityRef.clear();
            currentActivityRef = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // 初始化当前Activity引用
        currentActivityRef = new WeakReference<>(this);
        
        if (getIntent() != null) {
            httpUrl = getIntent().getStringExtra(URL);
        }
        if (TextUtils.isEmpty(httpUrl)) {
            finish();
            return;
        }
        // The toolbar title is picked by exact URL match, e.g. the refund policy page URL selects
        // the refund title; any other URL keeps the default title.
        if (IGBConstant.COUPONS.equals(httpUrl)) {
            setToolBarTitle(getString(R.string.igb_information_bar_title_cash_voucher));
        } else if (IGBConstant.BUY_PROGRESS.equals(httpUrl)) {
            setToolBarTitle(getString(R.string.igb_information_bar_title_buy_process));
        } else if ("https://www.shop.example/terms/service_policy.html".equals(httpUrl)) {
            setToolBarTitle(getString(R.string.igb_information_bar_title_terms_service));
        } else if ("https://www.shop.example/terms/refund_policy.html".equals(httpUrl)) {
            setToolBarTitle(getString(R.string.igb_information_bar_title_terms_refund));
        }
        //取出之前保存的cookie值
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("cookie", MODE_PRIVATE);
        sCookie = sharedPreferences.getString("cookie", "");

        binding.webviewInformation.setWebViewClient(new IGBInformationClient());
        WebSettings webSetting = binding.webviewInformation.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);  // 启用 DOM Storage API
        // Exposes the bridge to page scripts as the global object WebViewApp, which depends on
        // JavaScript being enabled just above.
        binding.webviewInformation.addJavascriptInterface(new JSAndroid(), "WebViewApp");

        // No-cache mode together with clearCache(true) makes each load fetch the page from the
        // network.
        binding.webviewInformation.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webviewInformation.clearHistory();
        binding.webviewInformation.clearFormData();
        binding.webviewInformation.clearCache(true);
        //让 webview 获取focus
        binding.webviewInformation.requestFocus(View.FOCUS_DOWN);
        binding.webviewInformation.requestFocusFromTouch();
        //隐藏webView自带的放大缩小控件
        binding.webviewInformation.getSettings().setBuiltInZoomControls(false);
        binding.webviewInformation.setVerticalScrollBarEnabled(false);
        binding.webviewInformation.setHorizontalScrollBarEnabled(false);

        // Cookies are applied before loadUrl so the first request already carries the saved cookie
        // and the language cookie.
        setCookie(sCookie, httpUrl);
        WebViewUserLangCookie.sync(this, binding.webviewInformation, httpUrl);

        binding.webviewInformation.loadUrl(httpUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            // 刷新
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("cookie", MODE_PRIVATE);
            // The cookie is read again instead of reusing sCookie, which still holds the value
            // from before the login.
            String cookie = sharedPreferences.getString("cookie", "");
            setCookie(cookie, httpUrl);
            WebViewUserLangCookie.sync(this, binding.webviewInformation, httpUrl);
            binding.webviewInformation.postDelayed(() -> binding.webviewInformation.reload(), 500);
        }
    }

    class IGBInformationClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {

            if (url.contains("www.shop.example") ||
                    url.contains("w-test.staging.example") ||
                    (url.contains("www-test.staging.example") && url.endsWith(".html"))) {
                try {
                    view.evaluateJavascript(
                            "if(document.querySelector('header')) document.querySelector('header').style.display = 'none';",
                            null);
                    view.evaluateJavascript(
                            "if(document.querySelector('footer')) document.querySelector('footer').style.display = 'none';",
                            null);
                    if (!isSetLocalStorage) {
                        view.evaluateJavascript(String.format("localStorage.setItem('area', '%s');", AreaCodeUtil.getInstance(IGBInformationA.this).getCurrentArea().code), null);
                        isSetLocalStorage = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            WebViewUserLangCookie.sync(IGBInformationA.this, view, uri.toString());
            // The language cookie is synced for the target URL first. A true result from UrlUtil
            // stops the WebView from loading the URL, and false lets the WebView load it itself.
            return UrlUtil.launchActivityWithUrl(IGBInformationA.this, uri, REQUEST_CODE);
        }
    }

    /**
     * Bridge object for page JavaScript. As a static class it holds no link to the activity, so
     * each method looks up the live instance through currentActivityRef.
     */
    public static class JSAndroid {

        @JavascriptInterface
        public void launchLogin() {
            Log.d(TAG, "JS調用了方法：launchLogin()");
            
            IGBInformationA activity = getCurrentActivity();
            if (activity != null && isTrustedPage(activity)) {
                Log.d(TAG, "获取到Activity实例: " + activity.hashCode());
                // Posted to the UI thread because bridge methods are not called on it; the
                // finishing check is repeated since the activity may end before the runnable runs.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            Log.d(TAG, "准备启动登录页面");
                            IGB2AccountA.startActivityForResult(activity, REQUEST_CODE_LOGIN);
                        } else {
                            Log.w(TAG, "Activity 已结束，无法启动登录页面");
                        }
                    }
                });
            } else {
                Log.w(TAG, "无法获取到有效的Activity实例");
            }
        }

        @JavascriptInterface
        public void close() {
            Log.d(TAG, "JS調用了方法：close()");
            if (!isTrustedPage(getCurrentActivity())) return;
            Objects.requireNonNull(getCurrentActivity()).finish();
        }

        @JavascriptInterface
        public String getAppName() {
            Log.d(TAG, "JS調用了方法：getAppName()");
            return "IgApp";
        }

        @JavascriptInterface
        public void outJump(String url) {
            Log.d(TAG, "JS調用了方法：outJump() called with: url = [" + url + "]");
            if (!isTrustedPage(getCurrentActivity())) return;
            // Hands the URL to IntentUtil.intentUri on the current activity once the page check
            // passes.
            IntentUtil.intentUri(getCurrentActivity(), url);
        }

        @JavascriptInterface
        public void onRecharge(String url) {
            Log.d(TAG, "JS調用了方法：onRecharge()");
        }

        private boolean isTrustedPage(IGBInformationA activity) {
            if (activity == null || TextUtils.isEmpty(activity.currentPageUrl) || TextUtils.isEmpty(activity.httpUrl)) {
                return false;
            }
            String pageHost = Uri.parse(activity.currentPageUrl).getHost();
            return pageHost != null && (pageHost.equals(Uri.parse(activity.httpUrl).getHost()) || !UrlUtil.checkWebHost(pageHost));
        }

        /**
         * Returns null when no reference is set, the instance has been collected, or it is
         * finishing or destroyed.
         */
        private IGBInformationA getCurrentActivity() {
            if (currentActivityRef != null) {
                IGBInformationA activity = currentActivityRef.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }
    }
}
