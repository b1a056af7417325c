/*
 * Keeps up to five WebViews that have already loaded a page, keyed by the current userLang value
 * plus the URL, so a screen can take a ready WebView instead of loading from scratch. A request is
 * checked for a context and URL, then for a language switch, then against both the cache and the
 * in-flight set. After that a pooled WebView is set up on the main thread and loads the URL. When
 * the page finishes, the WebView moves into the cache; on an error it goes back to the pool. After
 * a language switch the cache is evicted, in-flight keys are dropped, and the next single request
 * or batch loads with LOAD_NO_CACHE. Until init stores a context, every preload request is
 * ignored.
 */
package com.valvivik.igamebuy.webview;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvivik.igamebuy.utils.AreaCodeUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * WebView预加载优化器
 * 负责管理页面预加载逻辑和缓存策略
 */
public class WebViewPreloader {
    private static final String TAG = "WebViewPreloader";
    /**
     * Restored when a preload finishes, so a WebView that loaded with LOAD_NO_CACHE goes back to
     * preferring cached resources once it is handed out.
     */
    private static final int DEFAULT_CACHE_MODE = WebSettings.LOAD_CACHE_ELSE_NETWORK;
    private static WebViewPreloader instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 是否已经设置 localStorage
    private volatile boolean isSetLocalStorage = false;

    /**
     * Set by init; while null, isValidPreloadRequest rejects every preload and getUserLang falls
     * back to en_US.
     */
    private Context applicationContext;
    /**
     * Last userLang seen by resetPreloadCacheIfLanguageChanged; a mismatch with the current value
     * marks a language switch.
     */
    private String preloadLanguage;

    /**
     * Armed with the new language on a switch; while it equals the current language, preloads use
     * LOAD_NO_CACHE. Cleared after one preloadUrl call or one batch.
     */
    private volatile String noCachePreloadLanguage;

    /**
     * Least-recently-used cache of at most 5 loaded WebViews, keyed "userLang|url". Only evicted
     * entries (capacity overflow or evictAll) are destroyed; remove() and replacement by put
     * report evicted=false, so a WebView taken by getPreloadedWebView stays alive for its new
     * owner.
     */
    private final LruCache<String, WebView> preloadCache = new LruCache<String, WebView>(5) {
        @Override
        protected void entryRemoved(boolean evicted, String key,
                                    WebView oldValue, WebView newValue) {
            if (oldValue != null && evicted) {
                Log.d(TAG, "移除预加载缓存: " + key);
                destroyWebViewOnMainThread(oldValue);
            }
        }
    };

    /**
     * Cache keys whose load was started but has neither finished nor failed; used to reject
     * duplicate requests. Removals and size reads also lock the set itself.
     */
    private final Set<String> preloadingUrls =
            Collections.synchronizedSet(new HashSet<>());

    /**
     * 供预加载模式下的WebViewApp使用的JavaScript接口
     */
    private static class PreloadJSAndroid {
        private static final String TAG = "PreloadJSAndroid";

        @JavascriptInterface
        public void launchLogin() {
            // 预加载模式下的空实现
            Log.d(TAG, "预加载状态下调用 launchLogin，将在实际页面中处理");
        }

        @JavascriptInterface
        public String getAppName() {
            // 预加载模式下的基础实现
            Log.d(TAG, "预加载状态下调用 getAppName");
            return "IgApp";
        }
    }

    private WebViewPreloader() {
    }

    /**
     * Created lazily; synchronized so concurrent first calls share one instance.
     */
    public static synchronized WebViewPreloader getInstance() {
        if (instance == null) {
            instance = new WebViewPreloader();
        }
        return instance;
    }

    /**
     * 初始化预加载器
     */
    public synchronized void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        this.applicationContext = context.getApplicationContext();
        WebViewPool.getInstance().init(context);
    }

    private synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Destroys at once when already on the main looper, otherwise posts the destroy there.
     */
    private void destroyWebViewOnMainThread(WebView webView) {
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.destroy();
            return;
        }
        mainHandler.post(webView::destroy);
    }

    /**
     * 预加载指定URL
     */
    public void preloadUrl(String url) {
        Context context = getApplicationContext();
        resetPreloadCacheIfLanguageChanged(context);
        boolean shouldBypassCache = shouldBypassPreloadCache(context);
        // reset runs first so the bypass decision sees an armed language. Example: the language
        // switches from en_US to zh_HK, so the flag becomes zh_HK, this call loads with
        // LOAD_NO_CACHE, and then the flag is cleared so later calls use the cache.
        preloadUrl(url, shouldBypassCache);
        if (shouldBypassCache) {
            clearBypassPreloadCache(context);
        }
    }

    private void preloadUrl(String url, boolean bypassCache) {
        Context context = getApplicationContext();
        if (!isValidPreloadRequest(context, url)) return;

        // Repeated here because batch preloads call this overload directly from a worker thread.
        resetPreloadCacheIfLanguageChanged(context);
        String cacheKey = buildCacheKey(context, url);
        if (isAlreadyPreloaded(cacheKey) || isCurrentlyPreloading(cacheKey)) return;

        startPreloading(url, cacheKey, context, bypassCache);
    }

    private boolean isValidPreloadRequest(Context context, String url) {
        return context != null && url != null && !url.isEmpty();
    }

    private String buildCacheKey(Context context, String url) {
        return WebViewUserLangCookie.getUserLang(context) + "|" + url;
    }

    /**
     * The first call only records the language. After that, a different value evicts and destroys
     * every cached WebView, drops in-flight keys, stores the new language and arms the no-cache
     * flag. Loads still running under the old language are later discarded by
     * isCurrentLanguageCacheKey.
     */
    private void resetPreloadCacheIfLanguageChanged(Context context) {
        String currentLang = WebViewUserLangCookie.getUserLang(context);
        synchronized (this) {
            if (preloadLanguage == null) {
                preloadLanguage = currentLang;
                return;
            }
            if (!preloadLanguage.equals(currentLang)) {
                evictPreloadCacheOnMainThread();
                synchronized (preloadingUrls) {
                    preloadingUrls.clear();
                }
                preloadLanguage = currentLang;
                noCachePreloadLanguage = currentLang;
                Log.d(TAG, "WebView preload language changed, cache cleared");
            }
        }
    }

    /**
     * From a background thread the eviction is posted, so it happens after this method returns.
     */
    private void evictPreloadCacheOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            preloadCache.evictAll();
            return;
        }
        mainHandler.post(preloadCache::evictAll);
    }

    private boolean isAlreadyPreloaded(String cacheKey) {
        if (preloadCache.get(cacheKey) != null) {
            Log.d(TAG, "URL已预加载: " + cacheKey);
            return true;
        }
        return false;
    }

    private boolean isCurrentlyPreloading(String cacheKey) {
        if (preloadingUrls.contains(cacheKey)) {
            Log.d(TAG, "URL正在预加载中: " + cacheKey);
            return true;
        }
        return false;
    }

    private void startPreloading(String url, String cacheKey, Context context, boolean bypassCache) {
        Log.d(TAG, "开始预加载URL: " + url);
        // Added before posting so repeated requests are rejected while the task is still waiting
        // on the main executor.
        preloadingUrls.add(cacheKey);

        ((Application) context).getMainExecutor().execute(() -> {
            WebView webView = WebViewPool.getInstance().getWebView();
            if (webView == null) {
                // The pool gave no WebView; releasing the key lets the URL be requested again.
                handlePreloadFailure(cacheKey);
                return;
            }

            configureWebViewForPreload(webView, url, cacheKey, context, bypassCache);
        });
    }

    private void handlePreloadFailure(String cacheKey) {
        synchronized (preloadingUrls) {
            preloadingUrls.remove(cacheKey);
        }
    }

    private void configureWebViewForPreload(WebView webView, String url, String cacheKey, Context context,
                                            boolean bypassCache) {
        // 先移除可能已存在的JavaScript接口，然后重新添加
        webView.removeJavascriptInterface("WebViewApp");
        webView.addJavascriptInterface(new PreloadJSAndroid(), "WebViewApp");
        // The client is given the cache key, not the URL, so its callbacks can cache or release
        // the entry under the same key.
        webView.setWebViewClient(createPreloadWebViewClient(cacheKey));
        // Only switches caching off; otherwise the pooled WebView keeps its current mode until
        // handlePageFinished sets the default.
        if (bypassCache) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // The cookie writes are only started here; no completion callback is passed, so loadUrl
        // does not wait for them.
        WebViewUserLangCookie.sync(context, webView, url);
        webView.loadUrl(url);
    }

    /**
     * True only while the armed language equals the current one, so an armed flag from an older
     * switch has no effect.
     */
    private boolean shouldBypassPreloadCache(Context context) {
        if (context == null) return false;
        String currentLang = WebViewUserLangCookie.getUserLang(context);
        synchronized (this) {
            return noCachePreloadLanguage != null && noCachePreloadLanguage.equals(currentLang);
        }
    }

    /**
     * Clears only if the flag still matches, so a newer switch armed in the meantime is not
     * cancelled.
     */
    private void clearBypassPreloadCache(Context context) {
        if (context == null) return;
        String currentLang = WebViewUserLangCookie.getUserLang(context);
        synchronized (this) {
            if (noCachePreloadLanguage != null && noCachePreloadLanguage.equals(currentLang)) {
                noCachePreloadLanguage = null;
            }
        }
    }

    /**
     * The parameter holds the cache key ("lang|url"), which both handlers use for cache and
     * in-flight bookkeeping.
     */
    private WebViewClient createPreloadWebViewClient(String preloadUrl) {
        return new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hiding styles are applied as the page starts, so the loaded page comes out
                // already hidden; they are applied again at finish.
                handlePageStarted(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                handlePageFinished(view, preloadUrl);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                handlePageError(view, description, preloadUrl);
            }
        };
    }

    private void handlePageStarted(WebView view) {
        injectHideFloatingCSS(view);
        hideFloatingButtons(view);
        hideTitleCSS(view);
        // 如果还没设置 localStorage，则设置
        if (!isSetLocalStorage) {
            // The flag is set after the first write, so only the first preloaded page after
            // startup or clearCache gets the area script.
            setLocalStorageArea(view);
        }
    }

    /**
     * 设置 localStorage 中的 area 键值
     */
    private void setLocalStorageArea(WebView view) {
        Context context = getApplicationContext();
        if (context != null) {
            // The area code is pasted into a single-quoted JS string. The script writes it only if
            // localStorage has no 'area' yet, so a value the page already stored is kept.
            String areaCode = AreaCodeUtil.getInstance(context).getCurrentArea().code;
            String script = String.format(
                    "try { if (!localStorage.getItem('area')) { localStorage.setItem('area', '%s'); } } catch (e) {}",
                    areaCode
            );
            view.evaluateJavascript(script, null);
            isSetLocalStorage = true;
        }
    }

    private void handlePageFinished(WebView view, String url) {
        Log.d(TAG, "预加载完成: " + url);
        // Network images are enabled before the WebView is cached, so the reused page can show
        // them.
        view.getSettings().setBlockNetworkImage(false);

        applyPageOptimizations(view);
        verifyWebViewApp(view);

        // Runs after the page optimisations and before caching, so the WebView leaves here in
        // DEFAULT_CACHE_MODE.
        view.getSettings().setCacheMode(DEFAULT_CACHE_MODE);
        cachePreloadedWebView(url, view);
    }

    private void applyPageOptimizations(WebView webView) {
        injectHideFloatingCSS(webView);
        hideFloatingButtons(webView);
        setupFloatingButtonObserver(webView);
        hideTitleCSS(webView);
    }

    private void verifyWebViewApp(WebView webView) {
        webView.evaluateJavascript("typeof WebViewApp", result -> {
            Log.d(TAG, "预加载完成后 WebViewApp 类型: " + result);
        });
    }

    private void cachePreloadedWebView(String url, WebView webView) {
        if (!isCurrentLanguageCacheKey(url)) {
            WebViewPool.getInstance().recycleWebView(webView);
            synchronized (preloadingUrls) {
                preloadingUrls.remove(url);
            }
            Log.d(TAG, "Discard stale language preload: " + url);
            return;
        }
        preloadCache.put(url, webView);
        synchronized (preloadingUrls) {
            preloadingUrls.remove(url);
        }
    }

    private boolean isCurrentLanguageCacheKey(String url) {
        // The "|" separator makes this a match on the whole language field.
        return url != null
                && url.startsWith(WebViewUserLangCookie.getUserLang(getApplicationContext()) + "|");
    }

    private void handlePageError(WebView webView, String description, String url) {
        Log.e(TAG, "预加载失败: " + url + ", 错误: " + description);
        // The failed WebView returns to the pool and its key is released, so the URL can be
        // retried. The preload client is detached first so a later page-finished call does not
        // cache it.
        webView.setWebViewClient(new WebViewClient());
        WebViewPool.getInstance().recycleWebView(webView);
        synchronized (preloadingUrls) {
            preloadingUrls.remove(url);
        }
    }

    /**
     * 隐藏标题栏CSS
     */
    private void hideTitleCSS(WebView webView) {
        // The CSS is placed inside a single-quoted JS string, so it must contain no single quotes
        // or line breaks.
        String css = "body{" +
                "    background-position: top center !important;" +
                "    padding-top: 1.92rem !important;" +
                "}" +
                "header.sub-page-head{ display: none !important}" +
                ".tab-card.fiexd{ top: 0 !important}";

        // 注入CSS隐藏标题栏
        String hideFloatingCSS = "javascript:(function() {" +
                "var style = document.createElement('style');" +
                "style.innerHTML = '" + css + "';" +
                "document.head.appendChild(style);" +
                "})()";

        // A javascript: URL runs the script in the current page instead of navigating away.
        webView.loadUrl(hideFloatingCSS);
    }

    /**
     * 注入隐藏浮动按钮的CSS
     */
    private void injectHideFloatingCSS(WebView webView) {
        // 常见的浮动按钮选择器
        String css = "    .fab, .floating-btn, .float-btn, .fixed-btn { display: none !important; }" +
                "    [class*=\"float\"], [class*=\"fab\"] { display: none !important; }" +
                "    [style*=\"position: fixed\"][style*=\"bottom\"] { display: none !important; }";

        // 注入CSS隐藏浮动按钮
        String hideFloatingCSS = "javascript:(function() {" +
                "var style = document.createElement('style');" +
                "style.innerHTML = '" + css + "';" +
                "document.head.appendChild(style);" +
                "})()";

        // Hides elements whose class contains "float" or "fab" and fixed elements styled with
        // bottom.
        webView.loadUrl(hideFloatingCSS);
    }

    /**
     * 隐藏页面中的浮动按钮
     */
    private void hideFloatingButtons(WebView webView) {
        // 遍历常见的浮动按钮选择器并隐藏所有匹配的元素
        String hideScript = "javascript:(function() {" +
                "var selectors = ['.fab', '.floating-btn', '.float-btn', '.fixed-btn', '.floating-action-btn', " +
                "'[class*=\"float\"]', '[class*=\"fab\"]'];" +
                "selectors.forEach(function(selector) {" +
                "    document.querySelectorAll(selector).forEach(function(el) {" +
                "        el.style.setProperty('display', 'none', 'important');" +
                "    });" +
                "});" +
                "})()";

        // Sets inline display:none !important on elements already in the DOM, so it also covers
        // elements whose inline styles would beat the injected stylesheet.
        webView.loadUrl(hideScript);
    }

    /**
     * 设置MutationObserver监控动态创建的浮动按钮
     */
    private void setupFloatingButtonObserver(WebView webView) {
        // Only runs at page finish, because it observes document.body. It hides .fab or
        // float-class elements inside nodes added later. It checks descendants of each added node,
        // not the node itself.
        String observerScript = "javascript:(function() {" +
                "var observer = new MutationObserver(function(mutations) {" +
                "    mutations.forEach(function(mutation) {" +
                "        mutation.addedNodes.forEach(function(node) {" +
                "            if (node.nodeType === 1) {" +
                "                var floatingElements = node.querySelectorAll('.fab, [class*=\"float\"]');" +
                "                floatingElements.forEach(function(el) {" +
                "                    el.style.setProperty('display', 'none', 'important');" +
                "                });" +
                "            }" +
                "        });" +
                "    });" +
                "});" +
                "observer.observe(document.body, { childList: true, subtree: true });" +
                "})()";

        webView.loadUrl(observerScript);
    }

    /**
     * 批量预加载URL列表
     */
    public void preloadUrls(List<String> urls) {
        // The language check and bypass decision happen once before the worker starts, so the
        // whole batch uses one cache mode.
        if (urls == null || urls.isEmpty()) return;

        Log.d(TAG, "开始批量预加载 " + urls.size() + " 个URL");
        Context context = getApplicationContext();
        resetPreloadCacheIfLanguageChanged(context);
        boolean shouldBypassCache = shouldBypassPreloadCache(context);

        // The worker only spaces out requests; each preloadUrl still does its WebView work on the
        // main executor.
        new Thread(() -> executeUrlPreloadTask(urls, context, shouldBypassCache)).start();
    }

    private void executeUrlPreloadTask(List<String> urls, Context context, boolean bypassCache) {
        int preloadedCount = 0;
        boolean shouldContinue = true;

        // Example with 3 URLs: preload, sleep 800 ms, preload, sleep, preload. There is no sleep
        // after the last URL, and an interrupt stops the loop early.
        for (int i = 0; i < urls.size() && shouldContinue; i++) {
            shouldContinue = preloadUrlAtIndex(urls, i, bypassCache);
            if (shouldContinue) {
                preloadedCount++;
                if (i < urls.size() - 1) {
                    shouldContinue = sleepBetweenPreloads(preloadedCount, urls.size());
                }
            }
        }

        // Cleared after the last request so every URL in the batch loaded without the cache.
        if (bypassCache) {
            clearBypassPreloadCache(context);
        }
        Log.i(TAG, "URL预加载任务结束");
    }

    private boolean preloadUrlAtIndex(List<String> urls, int index, boolean bypassCache) {
        // index equals the number of URLs already handed off, which is what the log reports.
        if (Thread.currentThread().isInterrupted()) {
            Log.w(TAG, "预加载被中断，已完成: " + index + "/" + urls.size());
            return false;
        }
        preloadUrl(urls.get(index), bypassCache);
        return true;
    }

    private boolean sleepBetweenPreloads(int completed, int total) {
        try {
            Thread.sleep(800);
            return true;
        } catch (InterruptedException e) {
            Log.w(TAG, "预加载被中断，已完成: " + completed + "/" + total);
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * 获取预加载的WebView实例
     */
    public WebView getPreloadedWebView(String url) {
        // Removing the entry hands ownership to the caller without destroying it; null means
        // nothing is cached and the caller should load normally.
        Context context = getApplicationContext();
        resetPreloadCacheIfLanguageChanged(context);
        String cacheKey = buildCacheKey(context, url);
        WebView webView = preloadCache.remove(cacheKey);
        if (webView != null) {
            Log.d(TAG, "获取预加载的WebView: " + url);
            synchronized (preloadingUrls) {
                preloadingUrls.remove(cacheKey);
            }
        }
        return webView;
    }

    /**
     * 检查URL是否已预加载
     */
    public boolean isPreloaded(String url) {
        Context context = getApplicationContext();
        String cacheKey = buildCacheKey(context, url);
        // Does no language-switch check; get also marks the entry most recently used.
        return preloadCache.get(cacheKey) != null;
    }

    /**
     * 检查URL是否正在预加载
     */
    public boolean isPreloading(String url) {
        Context context = getApplicationContext();
        String cacheKey = buildCacheKey(context, url);
        synchronized (preloadingUrls) {
            return preloadingUrls.contains(cacheKey);
        }
    }

    /**
     * 获取预加载状态信息
     */
    public String getPreloadStatus() {
        int preloading;
        synchronized (preloadingUrls) {
            preloading = preloadingUrls.size();
        }
        return String.format("已预加载: %d, 预加载中: %d",
                preloadCache.size(), preloading);
    }

    /**
     * 获取详细的预加载信息
     */
    public String getDetailedStatus() {
        StringBuilder sb = new StringBuilder();
        int preloadingCount;
        synchronized (preloadingUrls) {
            preloadingCount = preloadingUrls.size();
        }
        sb.append("缓存状态: ").append(preloadCache.size()).append("/").append(preloadCache.maxSize()).append("\n");
        sb.append("预加载中: ").append(preloadingCount).append("\n");

        // 显示已缓存的页面
        Map<String, WebView> cachedPages = preloadCache.snapshot();
        if (!cachedPages.isEmpty()) {
            sb.append("已缓存页面:\n");
            for (String url : cachedPages.keySet()) {
                String pageName = url.substring(url.lastIndexOf("/") + 1);
                sb.append("- ").append(pageName).append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * 清除所有预加载缓存
     */
    public void clearCache() {
        evictPreloadCacheOnMainThread();
        synchronized (preloadingUrls) {
            preloadingUrls.clear();
        }
        // Resetting this flag makes the next preloaded page write the area to localStorage again.
        isSetLocalStorage = false;
        Log.d(TAG, "清除所有预加载缓存");
    }
}
