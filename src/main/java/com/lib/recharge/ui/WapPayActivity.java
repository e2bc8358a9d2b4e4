package com.lib.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanbefen.pay.WapPayJsBridge;

/**
 * Shows a channel's web payment page. When the page reports the payment done, or the user leaves
 * it, the waiting payment helper is told through the "com.lib.recharge.ebanx.update" broadcast
 * and asks the server for the order's result.
 */
public class WapPayActivity extends Activity {

    public static final String ACTION_UPDATE = "com.lib.recharge.ebanx.update";

    private WebView webView;
    private String orderId;
    private String payType;
    private boolean backForbidden;
    private boolean notified;

    public static void launch(Activity activity, String url, String orderId, String payType) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WapPayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", payType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getStringExtra("payType");
        new WapPayJsBridge(this, webView).setupWebView();
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The page asks that the back key not leave it. */
    public void forbidBack() {
        backForbidden = true;
    }

    /** A PayPal approval came back from the page; the order result is asked for at once. */
    public void onPaypalStatus(String ppId, String ppToken) {
        Intent intent = new Intent(ACTION_UPDATE);
        intent.putExtra("ppId", ppId);
        intent.putExtra("ppToken", ppToken);
        notifyStatus(intent);
    }

    /** The page says the payment is finished. */
    public void rechargeDone() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (backForbidden) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        notifyStatus(new Intent(ACTION_UPDATE));
        super.finish();
    }

    private void notifyStatus(Intent intent) {
        if (notified) {
            return;
        }
        notified = true;
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", payType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        if (!notified) {
            notifyStatus(new Intent(ACTION_UPDATE));
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
