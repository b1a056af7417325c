/*
 * Writes the userLang cookie (en_US or zh_HK, taken from the app language) into the shared
 * CookieManager for a fixed list of hosts before a page loads. sync builds four operations: expire
 * the host-only cookie, expire the parent-domain cookie, set the host-only cookie, set the
 * parent-domain cookie. They run one at a time, each starting from the previous one's callback,
 * and the chain ends with flush and the completion callback. URLs that are not http(s), or whose
 * host is not listed, skip the cookie work but still get the callback.
 */
package com.valvivik.igamebuy.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.valvivik.igamebuy.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Syncs the app locale with the h5 userLang preference cookie.
 */
public final class WebViewUserLangCookie {
    private static final String COOKIE_NAME_USER_LANG = "userLang";
    private static final String USER_LANG_ZH = "zh_HK";
    private static final String USER_LANG_EN = "en_US";
    private static final String LANGUAGE_EN = "en";
    /**
     * One year in seconds: 365 × 86400 = 31536000.
     */
    private static final String COOKIE_MAX_AGE = "31536000";
    /**
     * Paired with Max-Age=0 so clearing cookies also carry an expiry date in the past.
     */
    private static final String COOKIE_EXPIRES_PAST = "Thu, 01 Jan 1970 00:00:00 GMT";

    /**
     * Matched by exact equality; subdomains of these hosts are not accepted.
     */
    private static final String[] WEB_HOSTS = {
            "w-test.app.example",
            "www-test.app.example",
            "wallet-test.app.example",
            "www.shop.example",
            "wallet.shop.example"
    };

    private WebViewUserLangCookie() {
    }

    public static void sync(Context context, WebView webView, String url) {
        sync(context, webView, url, null);
    }

    public static void sync(Context context, WebView webView, String url, Runnable onComplete) {
        if (TextUtils.isEmpty(url) || !isHttpUrl(url)) {
            runOnComplete(onComplete);
            return;
        }

        String host = getHost(url);
        if (!isIgamebuyWebHost(host)) {
            runOnComplete(onComplete);
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (webView != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        String userLang = getUserLang(context);
        List<CookieOperation> operations = new ArrayList<>();
        addClearUserLangCookies(operations, url);
        addSetUserLangCookie(operations, url, userLang);
        String domain = buildCookieDomain(url);
        if (!TextUtils.isEmpty(domain)) {
            addSetUserLangCookie(operations, url, userLang, domain);
        }
        applyCookieOperations(cookieManager, operations, 0, onComplete);
    }

    public static String getUserLang(Context context) {
        if (context == null) {
            return USER_LANG_EN;
        }
        String appLang = LocaleHelper.getLanguage(context);
        // Any language other than "en" maps to zh_HK.
        return LANGUAGE_EN.equals(appLang) ? USER_LANG_EN : USER_LANG_ZH;
    }

    private static void setUserLangCookie(CookieManager cookieManager, String url, String userLang) {
        String cookieValue = COOKIE_NAME_USER_LANG + "=" + escapeCookie(userLang)
                + "; Path=/; Max-Age=" + COOKIE_MAX_AGE;
        cookieManager.setCookie(url, cookieValue);
    }

    private static void setUserLangCookie(CookieManager cookieManager, String url, String userLang, String domain) {
        String cookieValue = COOKIE_NAME_USER_LANG + "=" + escapeCookie(userLang)
                + "; Domain=" + domain + "; Path=/; Max-Age=" + COOKIE_MAX_AGE;
        cookieManager.setCookie(url, cookieValue);
    }

    private static void addSetUserLangCookie(List<CookieOperation> operations, String url, String userLang) {
        String cookieValue = COOKIE_NAME_USER_LANG + "=" + escapeCookie(userLang)
                + "; Path=/; Max-Age=" + COOKIE_MAX_AGE;
        operations.add(new CookieOperation(url, cookieValue));
    }

    private static void addSetUserLangCookie(List<CookieOperation> operations, String url,
                                             String userLang, String domain) {
        String cookieValue = COOKIE_NAME_USER_LANG + "=" + escapeCookie(userLang)
                + "; Domain=" + domain + "; Path=/; Max-Age=" + COOKIE_MAX_AGE;
        operations.add(new CookieOperation(url, cookieValue));
    }

    private static void clearUserLangCookies(CookieManager cookieManager, String url) {
        clearUserLangCookie(cookieManager, url);

        String domain = buildCookieDomain(url);
        if (!TextUtils.isEmpty(domain)) {
            clearUserLangCookie(cookieManager, url, domain);
        }
    }

    private static void addClearUserLangCookies(List<CookieOperation> operations, String url) {
        addClearUserLangCookie(operations, url);

        String domain = buildCookieDomain(url);
        if (!TextUtils.isEmpty(domain)) {
            addClearUserLangCookie(operations, url, domain);
        }
    }

    private static void clearUserLangCookie(CookieManager cookieManager, String url) {
        String expiredCookie = COOKIE_NAME_USER_LANG + "=; Path=/; Max-Age=0; Expires=" + COOKIE_EXPIRES_PAST;
        cookieManager.setCookie(url, expiredCookie);
    }

    private static void clearUserLangCookie(CookieManager cookieManager, String url, String domain) {
        String expiredCookie = COOKIE_NAME_USER_LANG + "=; Domain=" + domain
                + "; Path=/; Max-Age=0; Expires=" + COOKIE_EXPIRES_PAST;
        cookieManager.setCookie(url, expiredCookie);
    }

    private static void addClearUserLangCookie(List<CookieOperation> operations, String url) {
        String expiredCookie = COOKIE_NAME_USER_LANG + "=; Path=/; Max-Age=0; Expires=" + COOKIE_EXPIRES_PAST;
        operations.add(new CookieOperation(url, expiredCookie));
    }

    private static void addClearUserLangCookie(List<CookieOperation> operations, String url, String domain) {
        String expiredCookie = COOKIE_NAME_USER_LANG + "=; Domain=" + domain
                + "; Path=/; Max-Age=0; Expires=" + COOKIE_EXPIRES_PAST;
        operations.add(new CookieOperation(url, expiredCookie));
    }

    /**
     * Each step starts only when the previous setCookie reports back, so the writes keep list
     * order. flush and onComplete run after the last one, or at once for an empty list.
     */
    private static void applyCookieOperations(CookieManager cookieManager, List<CookieOperation> operations,
                                              int index, Runnable onComplete) {
        if (index >= operations.size()) {
            cookieManager.flush();
            runOnComplete(onComplete);
            return;
        }

        CookieOperation operation = operations.get(index);
        cookieManager.setCookie(operation.url, operation.cookie, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                applyCookieOperations(cookieManager, operations, index + 1, onComplete);
            }
        });
    }

    private static void runOnComplete(Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Drops the first host label: "wallet.shop.example" gives ".shop.example". A host with no dot,
     * or a URL that is not http(s), gives "", and no Domain cookie is written.
     */
    private static String buildCookieDomain(String url) {
        if (TextUtils.isEmpty(url) || !isHttpUrl(url)) {
            return "";
        }

        String host = getHost(url);
        if (TextUtils.isEmpty(host) || !host.contains(".")) {
            return "";
        }
        return host.substring(host.indexOf("."));
    }

    private static String getHost(String url) {
        try {
            // Uri.getHost may return null; callers test with TextUtils.isEmpty, which treats null
            // as empty.
            return Uri.parse(url).getHost();
        } catch (Exception ignored) {
            return "";
        }
    }

    private static boolean isIgamebuyWebHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String allowedHost : WEB_HOSTS) {
            if (host.equals(allowedHost)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private static String escapeCookie(String value) {
        if (value == null) {
            return "";
        }
        // Removing ';', CR and LF keeps the value from ending the name=value pair early or
        // splitting the cookie string.
        return value.replace(";", "").replace("\r", "").replace("\n", "");
    }

    /**
     * Pairs the target URL with the full cookie string for one queued setCookie call.
     */
    private static class CookieOperation {
        private final String url;
        private final String cookie;

        private CookieOperation(String url, String cookie) {
            this.url = url;
            this.cookie = cookie;
        }
    }
}
