/*
 * Keeps one process-wide queue of up to five preconfigured WebViews so a screen can take one
 * without building it first. init stores the application context; preloadWebViews then starts a
 * background thread that posts one creation task to the main thread every 100 ms. getWebView hands
 * out a queued view or builds a new one, recycleWebView wipes a view and queues it again if there
 * is room or destroys it, and clear destroys all queued views.
 */
package com.valvivik.igamebuy.webview;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * WebView池化管理器，用于预加载和缓存WebView实例
 */
public class WebViewPool {
    private static final String TAG = "WebViewPool";
    private static final int MAX_POOL_SIZE = 5; // 最大池大小
    private static final int PRELOAD_DELAY_MS = 100; // 预加载延迟
    private static final int DEFAULT_CACHE_MODE = WebSettings.LOAD_CACHE_ELSE_NETWORK; // 默认缓存模式
    
    // 单例实例
    private static WebViewPool instance;
    
    // WebView池
    private final ConcurrentLinkedQueue<WebView> mWebViewPool = new ConcurrentLinkedQueue<>();

    // 使用ApplicationContext避免内存泄漏
    private Context applicationContext;
    
    private WebViewPool() {}
    
    /**
     * Lazily creates the single shared pool; synchronized so two threads cannot each create one.
     */
    public static synchronized WebViewPool getInstance() {
        if (instance == null) {
            instance = new WebViewPool();
        }
        return instance;
    }
    
    /**
     * 初始化WebView池，使用ApplicationContext避免内存泄漏
     */
    public synchronized void init(Context context) {
        // Without this call preloadWebViews does nothing, and getWebView returns null on an empty
        // queue because createWebView needs the context.
        this.applicationContext = context.getApplicationContext();
    }
    
    /**
     * 预加载WebView实例到池中
     */
    public void preloadWebViews() {
        if (!isApplicationContextValid()) {
            return;
        }

        // The thread only paces the work; each WebView is still built on the main thread by
        // preloadSingleWebView.
        new Thread(this::executePreloadTask).start();
    }
    
    private void executePreloadTask() {
        boolean preloadCompleted = true;
        // Stops early once a step reports an interruption; otherwise the steps run for indices 0
        // to 4.
        for (int i = 0; i < MAX_POOL_SIZE && preloadCompleted; i++) {
            preloadCompleted = preloadWebViewAtIndex(i);
        }
        logPreloadResult(preloadCompleted);
    }
    
    private boolean preloadWebViewAtIndex(int index) {
        if (shouldStopPreloading()) {
            return false;
        }
        
        preloadSingleWebView();
        
        // No sleep follows the last post, so the four gaps add up to about 400 ms.
        if (index >= MAX_POOL_SIZE - 1) {
            return true; // 最后一个加载完成
        }
        
        return delayBetweenPreloads();
    }
    
    private void logPreloadResult(boolean completed) {
        if (completed) {
            logPreloadCompleted();
        } else {
            logPreloadInterrupted();
        }
    }
    
    private synchronized boolean isApplicationContextValid() {
        if (applicationContext == null) {
            Log.e(TAG, "ApplicationContext is null, cannot preload WebViews");
            return false;
        }
        return true;
    }
    
    private boolean shouldStopPreloading() {
        return Thread.currentThread().isInterrupted();
    }
    
    private void preloadSingleWebView() {
        Context context = getApplicationContext();
        if (context == null) {
            return;
        }
        
        // The cast relies on getApplicationContext having returned the Application object.
        Application application = (Application) context;
        application.getMainExecutor().execute(() -> {
            try {
                // Checked inside the main-thread task, so views recycled in the meantime count
                // toward the five-slot limit and no extra view is built.
                if (mWebViewPool.size() >= MAX_POOL_SIZE) {
                    return;
                }
                WebView webView = createWebView();
                if (webView != null) {
                    mWebViewPool.offer(webView);
                    Log.d(TAG, "预加载WebView成功，当前池大小: " + mWebViewPool.size());
                }
            } catch (Exception e) {
                Log.e(TAG, "创建WebView失败", e);
            }
        });
    }
    
    private boolean delayBetweenPreloads() {
        try {
            Thread.sleep(PRELOAD_DELAY_MS);
            return true;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared, so the thread still reads as
            // interrupted.
            Thread.currentThread().interrupt();
            return false;
        }
    }
    
    private void logPreloadInterrupted() {
        // The size logged counts only views whose posted creation task has already run on the main
        // thread.
        Log.w(TAG, "WebView预加载被中断，已加载: " + mWebViewPool.size() + "/" + MAX_POOL_SIZE);
    }
    
    private void logPreloadCompleted() {
        Log.i(TAG, "WebView预加载完成，最终池大小: " + mWebViewPool.size());
    }
    
    /**
     * 创建一个新的WebView实例
     * 
     * @return 新创建的WebView实例
     */
    private WebView createWebView() {
        Context context = getApplicationContext();
        if (context == null) {
            Log.e(TAG, "ApplicationContext is null");
            return null;
        }
        
        try {
            WebView webView = new WebView(context);
            setupWebView(webView);
            return webView;
        } catch (Exception e) {
            Log.e(TAG, "创建WebView失败", e);
            return null;
        }
    }
    
    private void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        
        // 基础设置
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(DEFAULT_CACHE_MODE);

        // 优化设置
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked on every pooled view, and recycling does not change this
        // setting.
        settings.setBlockNetworkImage(true); // 阻止图片加载，提升性能
        
        // 视口设置
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 禁用缩放控件
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
    }
    
    /**
     * 从池中获取WebView实例
     * 
     * @return WebView实例，如果池为空则创建新实例
     */
    public WebView getWebView() {
        WebView webView = mWebViewPool.poll();
        // An empty queue is normal before preloading finishes or after many views are taken; the
        // fallback can still return null.
        if (webView == null) {
            // 池为空，创建新实例
            Log.d(TAG, "池中无可用WebView，创建新实例");
            webView = createWebView();
        } else {
            Log.d(TAG, "从池中获取WebView，剩余: " + mWebViewPool.size());
        }
        return webView;
    }
    
    /**
     * 回收WebView实例到池中
     * 
     * @param webView 要回收的WebView实例
     */
    public void recycleWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        
        try {
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearFormData();
            
            // 重置WebView设置到默认状态
            WebSettings settings = webView.getSettings();
            // Only the cache mode is reset; any other setting a user changed stays on the view
            // when it is handed out again.
            settings.setCacheMode(DEFAULT_CACHE_MODE);
            
            // Once five views are queued, further returned views are destroyed instead of kept.
            if (mWebViewPool.size() < MAX_POOL_SIZE) {
                mWebViewPool.offer(webView);
                Log.d(TAG, "WebView回收到池中，当前池大小: " + mWebViewPool.size());
            } else {
                webView.destroy();
                Log.d(TAG, "池已满，销毁WebView");
            }
        } catch (Exception e) {
            Log.e(TAG, "回收WebView失败", e);
            // A view that fails to reset is destroyed so it never goes back into the queue.
            webView.destroy();
        }
    }
    
    /**
     * 清空池中的所有WebView实例，释放资源
     */
    public void clear() {
        while (!mWebViewPool.isEmpty()) {
            WebView webView = mWebViewPool.poll();
            if (webView != null) {
                webView.destroy();
            }
        }
        Log.d(TAG, "WebView池已清空");
    }
    
    /**
     * Synchronized like init so the preload thread and main-thread tasks see the context stored
     * there.
     */
    private synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
