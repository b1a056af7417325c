/*
 * Shows an H5 payment page in a WebView and decides, for each navigation, whether to load it in
 * place or hand it to another app. The start URL comes from the launching Intent and is stored in
 * httpUrl by createPresenter; the saved cookie and order id come from SharedPreferences. After a
 * non-web link opens another app, isAppCallBack is set and a loading dialog appears, so later
 * onResume calls ask the presenter to poll the order status. Those polls end in orderStatusSuccess
 * or orderStatusFail, and both close the screen. Pages reach native code through the WebViewApp
 * bridge, and login results arrive in onActivityResult.
 */
package com.valvivik.igamebuy.module.goods.webviewpay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbWebviewPayActivityBinding;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.IntentUtil;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.valvivik.igamebuy.view.dialog.IGBOrderStatusDialog;

/**
 * ［H5網頁支付］相關功能Activity
 */
public class IGBWebViewPayA extends BaseActivity<IGBWebViewPayP, IgbWebviewPayActivityBinding>
        implements IGBWebViewPayC.V {

    private static final String TAG = "IGBWebViewPayA";
    /**
     * Request code for the login screen; onActivityResult handles only this code.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Passed to UrlUtil.launchActivityWithUrl for screens it opens; onActivityResult here does not
     * check it.
     */
    public static final int REQUEST_CODE_URL = 101;
    /**
     * Extra key written by startActivity and read back in createPresenter.
     */
    private static final String WEBVIEW_URL = "webview_url";

    /**
     * Start page URL. It also serves as the cookie URL, and it is reloaded when a non-web link is
     * handed to another app.
     */
    private String httpUrl;
    /**
     * Set to true only in handleIntent, after another app starts; this class never sets it back to
     * false, so every later onResume queries the order status.
     */
    private boolean isAppCallBack = false;
    /**
     * True means polling may continue. The presenter reads it through isCancel() before each
     * re-query; the loading dialog's cancel sets it to false and onResume sets it to true again.
     */
    private boolean isCancelHttp = true;
    /**
     * Loaded in initData and reapplied before each in-view http(s) navigation in extracted.
     */
    private String sCookie = "";
    private String orderId = "";
    /**
     * Keeps the area write into localStorage to once per activity instance, whichever of
     * onPageStarted or onLoadResource runs first.
     */
    private boolean isSetLocalStorage = false;
    /**
     * volatile because it is written on the UI thread in onPageStarted and read by the JavaScript
     * bridge methods, which WebView calls on a separate thread.
     */
    private volatile String currentPageUrl;

    //启动IGBWebViewPayA
    public static void startActivity(Activity activity, String url, int requestCode) {
        // createPresenter reads the URL back from this extra into httpUrl.
        Intent intent = new Intent(activity, IGBWebViewPayA.class);
        intent.putExtra(WEBVIEW_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        //读取保存的cookie和订单号
        sCookie = getApplicationContext().getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", "");
        // Each value sits in its own preferences file named like its key; a missing value becomes
        // an empty string.
        orderId = getApplicationContext().getSharedPreferences("orderid", Context.MODE_PRIVATE).getString("orderid", "");
        //设置不能长按复制
        binding.igbWebviewPay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's text selection and copy
                // menu never appear.
                return true;
            }
        });
        Log.i(TAG, "onCreate: cookie ===== " + sCookie);
        // The full start URL is passed as the second argument, and CookieManager scopes the cookie
        // to that URL.
        setCookie(sCookie, httpUrl);
    }

    @Override
    protected void initView() {
        //自定义Web客户端
        binding.igbWebviewPay.setWebViewClient(new WebPayClient());
        binding.igbWebviewPay.setWebChromeClient(new WebPayChromeClient());
        // Exposes AndroidJs as window.WebViewApp to every page loaded in this view; close and
        // outJump do their own page check.
        binding.igbWebviewPay.addJavascriptInterface(new AndroidJs(), "WebViewApp");

        //设置不使用缓存，只从网络获取数据
        binding.igbWebviewPay.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //清除当前WebView访问的历史记录
        binding.igbWebviewPay.clearHistory();
        //清除自动填充的表单数据
        binding.igbWebviewPay.clearFormData();
        //清除缓存，参数判断是否清除本地文件缓存（磁盘）
        binding.igbWebviewPay.clearCache(true);

        //设置焦点请求行为
        binding.igbWebviewPay.requestFocus(View.FOCUS_FORWARD | View.FOCUS_DOWN);
        //获取焦点
        binding.igbWebviewPay.requestFocusFromTouch();
        //支持zoom，前提是setBuildInZoomControls(true);
        binding.igbWebviewPay.getSettings().setSupportZoom(true);
        //启用Web视图的缩放功能
        binding.igbWebviewPay.getSettings().setBuiltInZoomControls(true);
        //设置是否显示缩放控件
        binding.igbWebviewPay.getSettings().setDisplayZoomControls(false);
        //设置视图窗口是否使用宽视图模式
        binding.igbWebviewPay.getSettings().setUseWideViewPort(true);
        //整个页面放到Webview里，缩小ads为刚好放到Webview里的比例来显示,最小缩放等级
        binding.igbWebviewPay.getSettings().setLoadWithOverviewMode(true);
        binding.igbWebviewPay.setVerticalScrollBarEnabled(false);
        binding.igbWebviewPay.setHorizontalScrollBarEnabled(false);
        //允许运行JavaScript对网页内容的操作
        binding.igbWebviewPay.getSettings().setJavaScriptEnabled(true);
        // DOM storage is required because the page clients write the area code into localStorage.
        binding.igbWebviewPay.getSettings().setDomStorageEnabled(true);

        //加载Url
        binding.igbWebviewPay.loadUrl(httpUrl);
        Log.i(TAG, "onCreate: url ======= " + httpUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending 5-second status re-query that the presenter may have scheduled.
        mPresenter.destroyRunnable();
        Log.d(TAG, "onDestroy() called===" + sCookie);
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "onRestart() called");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onRestart() called");
        super.onResume();
        //页面重新恢复时查询订单状态
        if (isAppCallBack) {
            isCancelHttp = true;
            mPresenter.getOrderStatusApi(orderId, "" + DateUtil.getCurTimeLong());
        }
    }

    //获取最新的Intent
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 获取host
     */
    public static String getDomain(String url) {
        // Only http-prefixed URLs are parsed, and the result is the host from its first dot: host
        // "m.b.c" gives ".b.c". A host with no dot, an empty host, or any parse exception gives
        // "".
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                Uri uri = Uri.parse(url);
                String hostTemp = uri.getHost();
                if (!TextUtils.isEmpty(hostTemp) && hostTemp.contains(".")) {
                    return hostTemp.substring(hostTemp.indexOf("."));
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * Allows third-party cookies for this WebView, removes session cookies without waiting for a
     * callback, sets the given cookie string for the URL, then flushes it to persistent storage.
     */
    private void setCookie(String cookie, String domain) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(binding.igbWebviewPay, true);
        cookieManager.removeSessionCookies(null);
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, cookie);
        //更新cookie
        cookieManager.flush();
    }

    @Override
    public void orderStatusSuccess() {
        // Opens the order record screen with argument 4 and closes this page.
        IGBOrderRecordA.startActivity(IGBWebViewPayA.this, 4);
        finish();
    }

    @Override
    public void orderStatusFail(String message) {
        // The message is not shown; the page just closes.
        finish();
    }

    @Override
    public boolean isCancel() {
        // Read by the presenter before each scheduled re-query.
        return isCancelHttp;
    }

    @Override
    public void checkLoginFail() {
        // The outcome arrives in onActivityResult: OK reloads the page with the new cookie, and
        // cancel closes it.
        IGB2AccountA.startActivityForResult(this, REQUEST_CODE);
    }

    @Override
    public void checkLoginFailMsg(String code) {
        // Shows the code or error text, then closes the page.
        IGBToast.makeText(this, code);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected IgbWebviewPayActivityBinding getViewBinding() {
        return IgbWebviewPayActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBWebViewPayP createPresenter() {
        // httpUrl is set here, as a side effect of building the presenter; initData and initView
        // read it.
        httpUrl = getIntent().getStringExtra(WEBVIEW_URL);
        return new IGBWebViewPayP(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes for REQUEST_CODE, and all other request codes, are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String cookieLogin = getApplicationContext().getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", "");
            // Applies the cookie the login screen saved to the start URL; the page is then
            // reloaded 500 ms later, with the cookie already in place.
            setCookie(cookieLogin, httpUrl);
            //延时刷新界面
            binding.igbWebviewPay.postDelayed(
                    () -> binding.igbWebviewPay.reload(), 500);
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_CANCELED) {
            // Cancelling login closes the payment page.
            finish();
        }
    }

    class WebPayClient extends WebViewClient {
        String packageName;

        //在页面加载开始时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded so the bridge's isTrustedPage can compare hosts.
            currentPageUrl = url;
            if (!isSetLocalStorage) {
                // The area code is placed inside a single-quoted JavaScript string and stored
                // under the key 'area'.
                String code = AreaCodeUtil.getInstance(IGBWebViewPayA.this).getCurrentArea().code;
                String javascript = String.format("localStorage.setItem('area', '%s');", code);
                view.evaluateJavascript(javascript, null);
                isSetLocalStorage = true;
            }
        }

        //在页面加载资源时调用
        @Override
        public void onLoadResource(WebView view, String url) {
            // 判断此时加载的网页的URL是否位于指定的域内
            if (url.contains("www.shop.example") || url.contains("w-test.shop.example") || url.contains("www-test.shop.example") && url.endsWith(".html")) {
                try {
                    // 隐藏头部和底部
                    view.evaluateJavascript("if(document.querySelector('header')) document.querySelector('header').style.display = 'none';", null);
                    view.evaluateJavascript("if(document.querySelector('footer')) document.querySelector('footer').style.display = 'none';", null);

                    // 选中某个区域
                    if (!isSetLocalStorage) {
                        String code = AreaCodeUtil.getInstance(IGBWebViewPayA.this).getCurrentArea().code;
                        String javascript = String.format("localStorage.setItem('area', '%s');", code);
                        view.evaluateJavascript(javascript, null);
                        isSetLocalStorage = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onLoadResource(view, url);
        }

        //拦截Url跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // On API 24 and later, WebView calls the WebResourceRequest overload, which is
            // overridden below without calling super, so this String overload serves only older
            // platforms.
            return extracted(view, url);
        }

        private boolean extracted(WebView view, String url) {
            Log.d(TAG, "shouldOverrideUrlLoading() called with: view = [" + view + "], url = [" + url + "]");
            // Web schemes reapply the saved cookie and load in this view; returning true means the
            // explicit loadUrl performs the navigation.
            if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ws:") || url.startsWith("wss:")) {
                // 处理http和https开头的url
                setCookie(sCookie, httpUrl);
                view.loadUrl(url);
                return true;
            } else {
                // 其他scheme的url交给第三方App处理
                view.loadUrl(httpUrl);
                handleIntent(url);
                return true;
            }
        }

        /**
         * 交给UrlUtil处理Url跳转
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // UrlUtil decides every navigation on newer platforms; returning true stops the
            // WebView from loading the URL itself.
            return UrlUtil.launchActivityWithUrl(IGBWebViewPayA.this, uri, REQUEST_CODE_URL);
        }

        private void handleCatch(Exception ex) {
            // If the failed link named a package, the store is opened; otherwise a toast says the
            // app is not installed.
            if (packageName != null) {
                toGooglePlay(packageName);
            } else {
                Toast.makeText(IGBWebViewPayA.this, getString(R.string.igb_app_not_installed), Toast.LENGTH_LONG).show();
                Log.d(TAG, "handleCatch() called with: ex = [" + ex + "]");
            }
        }

        //跳转至谷歌商店
        private void toGooglePlay(String packageName) {
            try {
                // Tries the store's market scheme first; if no app handles it, the store web page
                // opens instead, and that second call has no catch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

        private void handleIntent(String url) {
            try {
                Intent intent;
                if (url.startsWith("intent://")) {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // Remembered so handleCatch can offer the store if the launch fails.
                    packageName = intent.getPackage();
                } else {
                    // Other schemes become a plain VIEW intent on the URL.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }
                startActivity(intent);
                // Reached only if startActivity did not throw; a parse or launch exception goes to
                // handleCatch instead, with no flag set and no dialog shown.
                isAppCallBack = true;
                //打开第三方App后显示获取中
                showLoadingView();
            } catch (Exception e) {
                handleCatch(e);
            }
        }

    }

    static class WebPayChromeClient extends WebChromeClient {

    }

    /**
     * 与JS交互时用到的方法在这里面
     */
    public class AndroidJs {
        // 供JS调用的方法需加上这个注解
        @JavascriptInterface
        public void close() {
            Log.d(TAG, "JS調用了方法：close()");
            // Ignored unless the current page passes isTrustedPage.
            if (!isTrustedPage()) return;
            IGBWebViewPayA.this.finish();
        }

        /**
         * Native提供给JS的接口，H5向Native发起请求
         */
        @JavascriptInterface
        public String getAppName() {
            Log.d(TAG, "JS調用了方法：getAppName()");
            // Returned to any page, with no page check.
            return "IgApp";
        }

        /**
         * 充值成功
         */
        @JavascriptInterface
        public void onRecharge(String s) {
            // Only logs; the argument is not read.
            Log.d(TAG, "JS調用了方法：onRecharge()");
        }

        /**
         * 跳转到新页面
         */
        @JavascriptInterface
        public void outJump(String uri) {
            Log.d(TAG, "JS調用了方法：outJump() called with: url = [" + uri + "]");
            if (!isTrustedPage()) return;
            // On a trusted page, the string is passed to IntentUtil.intentUri.
            IntentUtil.intentUri(IGBWebViewPayA.this, uri);
        }

        private boolean isTrustedPage() {
            // False before any page has started or when there is no start URL.
            if (TextUtils.isEmpty(currentPageUrl) || TextUtils.isEmpty(httpUrl)) {
                return false;
            }
            String pageHost = Uri.parse(currentPageUrl).getHost();
            return pageHost != null && (pageHost.equals(Uri.parse(httpUrl).getHost()) || !UrlUtil.checkWebHost(pageHost));
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its onCancel listener clears
     * isCancelHttp, so the next scheduled re-query is skipped.
     */
    private void showLoadingView() {
        IGBOrderStatusDialog igbPaymentStatusDialog = IGBOrderStatusDialog.newInstance()
                .setListener(new IGBOrderStatusDialog.OrderStatusListener() {
                    @Override
                    public void onCancel() {
                        isCancelHttp = false;
                    }
                });
        try {
            // show throws IllegalStateException once the activity state is saved; the error is
            // logged and the dialog is skipped.
            igbPaymentStatusDialog.show(getSupportFragmentManager(), "");
        } catch (IllegalStateException illegalStateException) {
            Log.d(TAG, "showLoadingView() called" + illegalStateException);
        }
        igbPaymentStatusDialog.setCancelable(false);
    }

    @Override
    public void checkLoginSuccess() {
    }

}
