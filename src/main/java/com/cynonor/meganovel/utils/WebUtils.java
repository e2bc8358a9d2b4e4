/*
 * Runs JavaScript built by JsCode.loadJs inside a WebView on the activity's UI thread, and writes
 * the user token as cookies for a domain that getDomain derives from a URL. setCookie depends on
 * getDomain: an empty domain means no cookies are written.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.cynonor.meganovel.web.JsCode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WebUtils {

    /**
     * Does nothing when the WebView or activity is null or the built script is empty. Calls from a
     * background thread are posted with runOnUiThread, because WebView methods have to run on the
     * UI thread. Any Throwable is caught and printed.
     */
    public static void callWebByJs(Activity activity, final WebView webView, String jsName, String... args) {
        if (webView == null) {
            return;
        }
        final String script = JsCode.loadJs(jsName, args);
        //activity为空时不执行对应的代码
        if (activity == null) {
            return;
        }

        try {
            if (TextUtils.isEmpty(script)) {
                return;
            }

            if (Looper.myLooper() != activity.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // evaluateJavascript requires API 24 (N); its result callback is ignored.
                        // Older devices run the script through loadUrl, and the same call is
                        // passed to the Sensors Data tracking helper.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            webView.evaluateJavascript(script, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        } else {
                            webView.loadUrl(script);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                        }
                    }
                });
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } else {
                    webView.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                }
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


    public static void setCookie(String url) {

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookie acceptance is enabled before the domain check, so it stays on even when no
            // cookie is written.
            cookieManager.setAcceptCookie(true);
            String baseUrl = getDomain(url);
            if (TextUtils.isEmpty(baseUrl)) {
                return;
            }
            // Two cookies carry the same token: TOKEN without the "Bearer " prefix, and
            // Authorization with the token unchanged. Both are scoped to the derived domain and
            // the root path.
            String cookie = "TOKEN=" + SpData.getUserToken().replace("Bearer ", "") +
                    ";domain=" + baseUrl + ";path=/";
            String authCookie = "Authorization=" + SpData.getUserToken() + ";domain=" + baseUrl + ";path=/";
            LogUtils.d("setCookie domain: " + baseUrl);
            cookieManager.setCookie(baseUrl, cookie);
            cookieManager.setCookie(baseUrl, authCookie);
            // flush persists the cookies to storage instead of waiting for the periodic sync.
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns "" unless the URL starts with "http" (which also covers "https") and its host
     * contains a dot. A host with three or more labels, such as a.b.c, gives ".b.c" with a leading
     * dot. A host with two labels is returned as it is.
     */
    public static String getDomain(String url) {
        String domain = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                String host = Uri.parse(url).getHost();
                if (host != null && !TextUtils.isEmpty(host) && host.contains(".")) {
                    if (host.split("\\.").length >= 3) {
                        domain = host.substring(host.indexOf("."), host.length());
                    } else {
                        domain = host;
                    }
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }
        LogUtils.d(domain);
        return domain;
    }
}
