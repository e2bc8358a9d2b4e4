/*
 * Prepares a WebView for a payment page and exposes this object to the page's scripts as WebApi,
 * so page code calls window.WebApi methods. The two page-closing methods act only when the host
 * activity is not a WapPayActivity, and they post their work to the WebView's thread. forbidBack,
 * notifyPaypalStatus and rechargeDone forward to the activity only when it is a WapPayActivity.
 * setupWebView must run before the page loads.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lib.recharge.ui.WapPayActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WapPayJsBridge {
    public final Activity activity;
    public final WebView webView;

    public WapPayJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * An object added with addJavascriptInterface becomes visible to scripts only from the next
     * page load, so this must run before the payment URL is loaded.
     */
    public final void setupWebView() {
        WebSettings webSettings = this.webView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 禁止页面缩放
        webSettings.setSupportZoom(false);
        // 使用默认缓存策略
        webSettings.setCacheMode(-1);
        // 允许WebView访问文件数据
        webSettings.setAllowFileAccess(true);
        // 不存储密码
        webSettings.setSavePassword(false);
        // 设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 优先使用宽视窗
        webSettings.setUseWideViewPort(true);
        // 开启数据库访问权限
        webSettings.setDatabaseEnabled(true);
        // 开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        // 设置混合模式-禁止HTTPS页面加载HTTP资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置网页背景样式
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        // 提高webView获取焦点焦点能力
        this.webView.setFocusable(true);
        // 滚动条覆盖在内容区域内
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 禁用竖直滚动条
        this.webView.setVerticalScrollBarEnabled(false);
        // 注册WebView可调用的Android类和方法
        this.webView.addJavascriptInterface(this, "WebApi");
    }

    /**
     * WebView calls bridge methods on a background thread, so navigation and finish are posted to
     * the view's thread.
     */
    @JavascriptInterface
    public void closeOrBackPage() {
        Activity activity = this.activity;
        if (activity != null && !(activity instanceof WapPayActivity)) {
            this.webView.post(new Runnable() {
                @Override
                public final void run() {
                    // Steps back through page history while possible and finishes the activity
                    // only from the first page.
                    if (WapPayJsBridge.this.webView.canGoBack()) {
                        WapPayJsBridge.this.webView.goBack();
                    } else {
                        WapPayJsBridge.this.activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Finishes the activity at once, without looking at page history.
     */
    @JavascriptInterface
    public void directClosPage() {
        Activity activity = this.activity;
        if (activity != null && !(activity instanceof WapPayActivity)) {
            this.webView.post(new Runnable() {
                @Override
                public final void run() {
                    WapPayJsBridge.this.activity.finish();
                }
            });
        }
    }

    /**
     * Calls the activity directly, without posting, and does nothing for hosts other than
     * WapPayActivity.
     */
    @JavascriptInterface
    public void forbidBack() {
        Activity activity = this.activity;
        if (activity != null && (activity instanceof WapPayActivity)) {
            ((WapPayActivity) activity).forbidBack();
        }
    }

    @JavascriptInterface
    public void notifyPaypalStatus(String json) {
        if (this.activity != null) {
            try {
                // optString returns "" for a missing key, so absent ids reach onPaypalStatus as
                // empty strings. Malformed JSON is only printed and nothing is forwarded.
                JSONObject jsonObject = new JSONObject(json);
                String ppId = jsonObject.optString("ppId");
                String ppToken = jsonObject.optString("ppToken");
                Activity activity = this.activity;
                if ((activity instanceof WapPayActivity)) {
                    ((WapPayActivity) activity).onPaypalStatus(ppId, ppToken);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a WapPayActivity host receives the completion; any other host ignores the call.
     */
    @JavascriptInterface
    public void rechargeDone() {
        Activity activity = this.activity;
        if (activity != null && (activity instanceof WapPayActivity)) {
            ((WapPayActivity) activity).rechargeDone();
        }
    }

}
