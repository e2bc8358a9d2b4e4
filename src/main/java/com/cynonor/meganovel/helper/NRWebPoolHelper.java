/*
 * Keeps a process-wide queue of preconfigured WebViews so a screen can take a ready view instead
 * of building one. preloadWebView schedules addIdleWebView on the calling thread's idle queue, and
 * addIdleWebView builds one view with createWebView and enqueues it. getWebView later polls that
 * queue and rebinds the pooled view's MutableContextWrapper to the caller's context, or builds a
 * fresh view when the queue is empty. Views handed out leave the queue, so releaseWebView tears
 * one down directly and clearWebViewPool destroys only views still queued. The queue is the only
 * shared state; as a ConcurrentLinkedQueue it lets polling and adding run without an extra lock.
 */
package com.cynonor.meganovel.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 全局 WebView 创建池
 * 初始化创建一个Webview缓存池
 */
public class NRWebPoolHelper {

    public final int poolSize = 1;
    /**
     * Holds idle, configured views; getWebView removes from the head and addIdleWebView appends to
     * the tail.
     */
    public final ConcurrentLinkedQueue<WebView> webViewPool;
    public static NRWebPoolHelper instance;

    public NRWebPoolHelper() {
        webViewPool = new ConcurrentLinkedQueue<>();
    }

    /**
     * Creates the shared helper on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static NRWebPoolHelper getInstance() {
        if (instance == null) {
            synchronized (NRWebPoolHelper.class) {
                if (instance == null) {
                    instance = new NRWebPoolHelper();
                }
            }
        }
        return instance;
    }

    //清空WebViewPool
    public void clearWebViewPool() {
        // Destroys queued views only; a view already returned by getWebView is no longer in the
        // queue and is not touched here.
        for (WebView webView : webViewPool) {
            webView.destroy();
        }
        webViewPool.clear();
        LogUtils.d("WEB POOL clearWebViewPool：destroy");
    }

    //获取一个WebView
    public WebView getWebView(Context context) {
        WebView webView = webViewPool.poll();
        // pool is empty, create one
        if (webView == null) {
            // Empty queue: the view is built on the spot, so the caller pays the creation cost,
            // and the history and resume steps below are skipped because the view is new.
            webView = createWebView(new MutableContextWrapper(context));
            LogUtils.d("WEB POOL getWebView：Pool is empty，create a new Obj！");
        } else { // pool is not empty
            // A pooled view was created against an earlier context; swapping the wrapper's base
            // context makes it use the caller's context without rebuilding it.
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
                LogUtils.d("WEB POOL getWebView：return old Obj！");
            } else {
                // If the view's context cannot be rebound, it is destroyed and replaced, so the
                // caller never gets a view tied to the old context.
                releaseWebView(webView);
                webView = createWebView(new MutableContextWrapper(context));
                LogUtils.d("WEB POOL getWebView：MutableContextWrapper exp，return a new obj！");
            }
            // make sure there is nothing leftover from
            // the last page...
            webView.clearHistory();
            // Resumes the reused view so it is active again before the caller loads content into
            // it.
            webView.onResume();
        }
        return webView;
    }

    //预创建一个WebView缓存到池中
    public void preloadWebView(Context context) {
        // Work is scheduled only when the queue is empty; two calls before the first idle pass
        // both see an empty queue, so each queues a handler and two views can end up pooled.
        if (webViewPool.isEmpty()) {
            LogUtils.d("WEB POOL START");
            // Looper.myQueue needs a Looper on the calling thread; the handler runs once that
            // queue has no pending messages, so view creation waits for an idle moment.
            Looper.myQueue().addIdleHandler(() -> addIdleWebView(context));
        }
    }

    //在CPU空闲的时候去创建一个WebView
    public final boolean addIdleWebView(Context context) {
        LogUtils.d("WEB POOL IdleHandler Start");
        WebView webView = createWebView(context);
        webViewPool.add(webView);
        // Returning false removes the IdleHandler after this run, so each scheduled handler builds
        // exactly one view.
        return false;
    }

    //创建一个WebView
    @SuppressLint("SetJavaScriptEnabled")
    private static WebView createWebView(Context context) {
        long startTime = System.currentTimeMillis();
        // Wrapping the context in a MutableContextWrapper is what lets getWebView rebind a pooled
        // view to a later context.
        WebView webView = new LollipopFixedWebView(new MutableContextWrapper(context));

        WebSettings settings = webView.getSettings();
        //参数设置
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // This is a static switch, so it turns remote debugging off for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Color 0 is fully transparent, so the hosting layout shows through until a page paints.
        webView.setBackgroundColor(0);
        webView.setFocusable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        long endTime = System.currentTimeMillis();
        LogUtils.d("WEB POOL Create WebView, total Time：" + (endTime-startTime));
        return webView;
    }

    // 清理并销毁已挂载的WebView
    public void releaseWebView(WebView webView) {
        // Any non-null WebView is torn down, attached or not. A null view is left
        // as it is.
        if (webView != null) {
            try {
                // Loading a blank page first replaces the current content before the clients,
                // history and form data are cleared.
                webView.stopLoading();
                webView.loadUrl("about:blank");
                SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                // make sure there is nothing leftover from
                // the last page...
                webView.clearHistory();
                webView.clearFormData();
                webView.removeAllViews();
                webView.destroyDrawingCache();
                webView.removeJavascriptInterface("WebApi");
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
                LogUtils.d("WEB POOL releaseWebView：MutableContextWrapper exp, destroy it, pool size = " + webViewPool.size());
            } catch (Exception e) {
                // If any cleanup step throws, the view is still destroyed rather than left half
                // torn down.
                webView.destroy();
            }
        }

    }


}
