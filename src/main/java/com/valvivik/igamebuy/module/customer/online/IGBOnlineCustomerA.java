/*
 * Shows a customer-service web page in a WebView, taking its address and an optional message from
 * the launch extras. On first start and on each new intent, loadCustomerUrl rewrites the address,
 * writes the saved cookie for it and syncs a language cookie through chained callbacks, and only
 * then loads the page. The WebViewClient sends goods and order links to native screens and
 * re-applies the cookie for links on the customer domain. The chrome client passes page file
 * pickers through onActivityResult and shows fullscreen video in a separate container.
 * fileChooserCallback and customView are shared between these paths and are released on finishing
 * pause and on destroy.
 */
package com.valvivik.igamebuy.module.customer.online;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbOnlineCustomerBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class IGBOnlineCustomerA extends BaseActivity<IGBOnlineCustomerP, IgbOnlineCustomerBinding> implements IGBOnlineCustomerC.View {

    private static final String TAG = "IGBOnlineCustomerA";

    /**
     * Current page address after rewriting; isCustomerHost compares link hosts against it, and the
     * client reloads it when a link has a non-web scheme.
     */
    private String httpUrl = "";
    private static final String URL = "url";
    private static final String MESSAGE = "message";
    private static final int FILE_CHOOSER_REQUEST_CODE = 1000;

    /**
     * Pending page file-chooser callback, at most one at a time; it is answered with null before
     * being replaced or when the activity goes away, so the page is not left waiting.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Both fields are non-null only while a fullscreen view from the page is on screen.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * A non-Activity context needs NEW_TASK to start an activity. CLEAR_TOP with SINGLE_TOP reuses
     * an existing instance on top, which then gets onNewIntent instead of a second copy.
     */
    public static void launch(Context context, String httpUrl, String message) {
        Intent intent = new Intent(context, IGBOnlineCustomerA.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.putExtra(URL, httpUrl);
        intent.putExtra(MESSAGE, message);
        context.startActivity(intent);
    }

    /**
     * Cookie string read once in initData from the "cookie" preferences; when it is empty,
     * setCookie writes nothing and goes straight to loading.
     */
    private String sCookie = "";

    @Override
    protected void initData() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("cookie", MODE_PRIVATE);
        sCookie = sharedPreferences.getString("cookie", "");
        loadCustomerUrl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one the
        // activity started with.
        setIntent(intent);
        loadCustomerUrl(intent);
    }

    private void loadCustomerUrl(@Nullable Intent intent) {
        if (intent != null) {
            httpUrl = intent.getStringExtra(URL);
            String message = intent.getStringExtra(MESSAGE);
            if (!TextUtils.isEmpty(message)) {
                httpUrl = buildUrlWithHash(httpUrl, message);
            }
            httpUrl = appendUserLangQuery(httpUrl);
        }
        // Loading waits until both cookie writes and the language sync have finished, so the first
        // request already carries them.
        setCookie(sCookie, httpUrl, () -> {
            WebViewUserLangCookie.sync(this, binding.idIgbCustomerWeb, httpUrl, () -> {
                binding.idIgbCustomerWeb.loadUrl(httpUrl);
            });
        });
    }

    /**
     * The message is form-encoded, so spaces become "+", and it goes into the fragment, which is
     * not sent to the server. A URL ending in "#" gets "message=" directly, and a URL with a
     * fragment elsewhere gets "&message=". For example, "x#a=1" with "ok" gives
     * "x#a=1&message=ok".
     */
    private String buildUrlWithHash(@NonNull String url, @NonNull String message) {
        try {
            String encodedMessage = URLEncoder.encode(message, "UTF-8");
            if (url.contains("#")) {
                // URL 已有哈希，追加参数
                if (url.endsWith("#")) {
                    return url + "message=" + encodedMessage;
                } else {
                    return url + "&message=" + encodedMessage;
                }
            } else {
                // URL 无哈希，添加哈希和参数
                return url + "#message=" + encodedMessage;
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Error encoding message", e);
            return url; // 回退到原始 URL
        }
    }

    /**
     * Writes the cookie twice: first with a Domain of the parent domain so sibling subdomains
     * receive it, then host-only in setHostCookie. onComplete runs after the second write and the
     * flush. When the cookie or URL is empty, onComplete runs at once with no write.
     */
    private void setCookie(@Nullable String sCookie, String url, Runnable onComplete) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(binding.idIgbCustomerWeb, true);
        cookieManager.setAcceptCookie(true);
        if (!TextUtils.isEmpty(sCookie) && !TextUtils.isEmpty(url)) {
            String domain = getDomain(url);
            if (!TextUtils.isEmpty(domain)) {
                cookieManager.setCookie(url, sCookie + "; Domain=" + domain + "; Path=/", new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                        setHostCookie(cookieManager, sCookie, url, onComplete);
                    }
                });
            } else {
                // If no parent domain can be derived, the Domain write is skipped and only the
                // host-only cookie is set.
                setHostCookie(cookieManager, sCookie, url, onComplete);
            }
        } else if (onComplete != null) {
            onComplete.run();
        }
    }

    private String appendUserLangQuery(@Nullable String url) {
        if (TextUtils.isEmpty(url) || url.contains("userLang=")) {
            return url;
        }
        String userLang = WebViewUserLangCookie.getUserLang(this);
        int hashIndex = url.indexOf("#");
        String urlWithoutHash = hashIndex >= 0 ? url.substring(0, hashIndex) : url;
        String hash = hashIndex >= 0 ? url.substring(hashIndex) : "";
        String separator = urlWithoutHash.contains("?") ? "&" : "?";
        return urlWithoutHash + separator + "userLang=" + userLang + hash;
    }

    /**
     * Without a Domain attribute the cookie applies to the exact host. flush persists the cookie
     * store before onComplete continues the chain.
     */
    private void setHostCookie(CookieManager cookieManager, String sCookie, String url, Runnable onComplete) {
        cookieManager.setCookie(url, sCookie + "; Path=/", new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                cookieManager.flush();
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
    }

    /**
     * Returns the host from its first dot onward, keeping the leading dot: "chat.example.com"
     * gives ".example.com" and "example.com" gives ".com". Returns "" for non-http URLs, hosts
     * without a dot and parse failures.
     */
    private String getDomain(@Nullable String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if (!TextUtils.isEmpty(host) && host.contains(".")) {
                    int index = host.indexOf(".");
                    return host.substring(index);
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * A case-insensitive host match with httpUrl is accepted. Otherwise the host must end with
     * httpUrl's parent domain, and that domain must contain a second dot after position 0. With
     * base "chat.example.com", "img.example.com" matches but "example.com" does not. With base
     * "example.com", the domain ".com" is rejected, so only an exact host match counts.
     */
    private boolean isCustomerHost(@Nullable String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(httpUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(httpUrl).getHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(baseHost)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        if (host.equals(baseHost.toLowerCase(Locale.ROOT))) {
            return true;
        }
        String domain = getDomain(httpUrl).toLowerCase(Locale.ROOT);
        return domain.indexOf('.', 1) > 0 && host.endsWith(domain);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");

        // When finishing, any pending chooser is answered here instead of waiting for onDestroy.
        if (isFinishing()) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the binding and window are still usable.
        destroyCustomerWebView();
        super.onDestroy();
    }

    /**
     * Page callbacks are answered first, then loading stops and the page is blanked. The chrome
     * client is removed and the custom WebViewClient replaced so later events no longer reach this
     * activity. The view is detached from its parent before destroy().
     */
    private void destroyCustomerWebView() {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }

        if (customView != null && customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customView = null;
            customViewCallback = null;
        }

        if (binding == null) {
            return;
        }

        WebView webView = binding.idIgbCustomerWeb;
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(new WebViewClient());
        webView.removeAllViews();
        if (webView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    @SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
    @Override
    protected void initView() {
        binding.idIgbCustomerWeb.setWebViewClient(new IGBOnlineCustomerClient());
        binding.idIgbCustomerWeb.setWebChromeClient(new IGBWebChromeClient());
        binding.idIgbCustomerWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.idIgbCustomerWeb.requestFocus(View.FOCUS_DOWN);
        binding.idIgbCustomerWeb.requestFocusFromTouch();
        binding.idIgbCustomerWeb.getSettings().setBuiltInZoomControls(false);
        binding.idIgbCustomerWeb.setVerticalScrollBarEnabled(false);
        binding.idIgbCustomerWeb.setHorizontalScrollBarEnabled(false);
        binding.idIgbCustomerWeb.getSettings().setJavaScriptEnabled(true);

        binding.idIgbCustomerWeb.getSettings().setDomStorageEnabled(true);
        binding.idIgbCustomerWeb.getSettings().setAllowFileAccess(true);
        binding.idIgbCustomerWeb.getSettings().setAllowContentAccess(true);
        binding.idIgbCustomerWeb.getSettings().setSupportZoom(true);
        binding.idIgbCustomerWeb.getSettings().setLoadWithOverviewMode(true);
        binding.idIgbCustomerWeb.getSettings().setUseWideViewPort(true);
    }

    @Override
    public void onBackPressed() {
        if (binding.idIgbCustomerWeb.canGoBack()) {
            binding.idIgbCustomerWeb.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected IgbOnlineCustomerBinding getViewBinding() {
        return IgbOnlineCustomerBinding.inflate(getLayoutInflater());
    }

    /**
     * The field is cleared before the callback runs, so each callback is answered once. ClipData
     * covers multi-select and getData a single pick. Otherwise, including cancellation, the result
     * comes from FileChooserParams.parseResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            ValueCallback<Uri[]> callback = fileChooserCallback;
            fileChooserCallback = null;
            if (callback != null) {
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    } else if (data.getData() != null) {
                        results = new Uri[]{data.getData()};
                    }
                }
                callback.onReceiveValue(results != null ? results : WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            }
        }
    }

    @Override
    protected IGBOnlineCustomerP createPresenter() {
        return new IGBOnlineCustomerP(this);
    }

    class IGBOnlineCustomerClient extends WebViewClient {

        /**
         * Links with a non-web scheme are not followed; the customer page is reloaded instead.
         * Goods, order and wallet-order links, checked in that order, open native screens and
         * leave the page in place. Customer-domain links get the cookie re-applied before loading,
         * and any other link only syncs the language cookie. Every branch returns true, so each
         * load goes through view.loadUrl after the syncs.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean isHttpOrWs = url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ws:") || url.startsWith("wss:");

            if (!isHttpOrWs) {
                view.loadUrl(httpUrl);
                return true;
            }

            String goodsId = UrlUtil.getGoodsIdFromUrlStr(url);
            String orderId = UrlUtil.getOrderIdFromUrlStr(url);
            String walletOrderId = UrlUtil.getWalletOrderIdFromUrlStr(url);

            if (goodsId != null) {
                IGBGoodsA.startActivity(IGBOnlineCustomerA.this, goodsId);
            } else if (orderId != null) {
                OrderDetailA.launch(IGBOnlineCustomerA.this, orderId, false);
            } else if (walletOrderId != null) {
                // The wallet case opens the same order screen with the flag set to true.
                OrderDetailA.launch(IGBOnlineCustomerA.this, walletOrderId, true);
            } else if (isCustomerHost(url)) {
                setCookie(sCookie, url, () -> {
                    WebViewUserLangCookie.sync(IGBOnlineCustomerA.this, view, url, () -> view.loadUrl(url));
                });
            } else {
                WebViewUserLangCookie.sync(IGBOnlineCustomerA.this, view, url, () -> view.loadUrl(url));
            }

            return true;
        }
    }

    class IGBWebChromeClient extends WebChromeClient {

        /**
         * An earlier pending callback is answered with null before being replaced. In multiple
         * mode EXTRA_ALLOW_MULTIPLE is added, and those results arrive as ClipData. If no app can
         * pick files, the field is cleared and false is returned after a toast.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            try {
                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
                return true;
            } catch (ActivityNotFoundException e) {
                fileChooserCallback = null;
                Toast.makeText(IGBOnlineCustomerA.this, getString(R.string.igb_error_file_chooser), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Only one fullscreen view at a time; a second request is refused by reporting it hidden
         * at once. The view is placed in its own container over the page. On API 30 and up, the
         * system bars are hidden through the insets controller and swiping shows them briefly;
         * older versions use the system UI flags.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            customViewCallback = callback;

            binding.videoFullScreenContainer.addView(view);
            binding.videoFullScreenContainer.setVisibility(View.VISIBLE);
            binding.videoFullScreenContainer.bringToFront();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    );
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }


        }

        /**
         * Does nothing when no fullscreen view is shown. Clearing customView means onDestroy will
         * not report the view hidden again, and the bars are restored the same way per API level.
         */
        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }

            binding.videoFullScreenContainer.removeView(customView);
            customView = null;
            binding.videoFullScreenContainer.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }


        }
    }
}
