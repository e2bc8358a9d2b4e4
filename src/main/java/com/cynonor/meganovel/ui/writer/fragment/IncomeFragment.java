/*
 * Shows the author's income page in a WebView taken from a shared pool. initData gets the WebView,
 * adds it to the layout, wraps it in a WebManager and calls setupWebView, which builds pageUrl and
 * installs the clients. loadData shows the loading status and calls loadPage, which does nothing
 * while webView is still null. Page titles are passed to the optional titleListener, the status
 * view is hidden when a page finishes, and the WebView goes back to the pool in onDestroy.
 */
package com.cynonor.meganovel.ui.writer.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentStoreWebBinding;
import com.cynonor.meganovel.helper.NRWebPoolHelper;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.WebUtils;
import com.cynonor.meganovel.viewmodels.WebViewModel;
import com.cynonor.meganovel.web.InterceptManager;
import com.cynonor.meganovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IncomeFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {

    public WebView webView;
    public WebManager webManager;
    public String pageUrl;
    /**
     * Optional listener that gets each page title; it is null until setTitleListener is called.
     */
    public IncomeFragmentTitleListener titleListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_web;
    }

    @Override
    public int getVariableId() {
        return BR.webViewModel;
    }

    @Override
    public void initView() {


    }

    @Override
    public void loadData() {
        binding.statusView.showLoading();
        loadPage();

    }


    public interface IncomeFragmentTitleListener {
        void onTitleReceived(String pageTitle);
    }

    /**
     * 设置标题回调
     *
     * @param titleListener 标题回调监听器
     */
    public void setTitleListener(IncomeFragmentTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * 调用签名规则回调
     */
    public void callSignRuleCallback() {
        if (binding == null) return;
        try {
            // Calls the page's JavaScript function by this name. Any failure, including a host
            // context that is not an Activity, is swallowed.
            WebUtils.callWebByJs((Activity) getContext(), webView, "handleSignRuleCallback");
        } catch (Exception e) {
        }
    }

    @Override
    public WebViewModel createViewModel() {
        return getViewModel(WebViewModel.class);
    }

    /**
     * 返回上级页面
     */
    public void goBackOrFinish() {
        // Steps back through the WebView's history when it can, and otherwise closes the host
        // activity; does nothing before the WebView exists.
        if (webView != null && getActivity() != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView comes from the pool rather than being created here, so it has to be released
        // in onDestroy.
        webView = NRWebPoolHelper.getInstance().getWebView(getContext());
        webView.setLayoutParams(layoutParams);

        binding.contentLayout.addView(webView);
        // Needs a BaseActivity host and passes this page's identifier string as given.
        webManager = new WebManager(((BaseActivity) getActivity()), webView, "srym", null);
        webManager.init();
        setupWebView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the pooled WebView back at fragment destruction, not at view destruction, even
        // though it was added to this fragment's layout.
        NRWebPoolHelper.getInstance().releaseWebView(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        if (webView != null) {
            // Switches to software rendering while the page is hidden, and onResume switches back
            // to hardware rendering.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        if (webView != null) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    /**
     * 设置WebView相关配置
     */
    private void setupWebView() {
        String commonHeader = Global.getCommonHeader();
        try {
            // The shared request header is URL-encoded and sent as the "json" query parameter. If
            // encoding fails, the raw header is used.
            commonHeader = URLEncoder.encode(commonHeader, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }

        pageUrl = Global.getIncomeUrl();
        pageUrl = StringUtil.putUrlValue(pageUrl, "json", commonHeader);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 调用标题回调
                if (titleListener != null) {
                    titleListener.onTitleReceived(title);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                // Hides the loading status that loadData showed once a page finishes loading.
                binding.statusView.hideStatus();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                // Stops the load on a main-frame error; the status view is not changed here.
                view.stopLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                LogUtils.d("onReceivedSslError");
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, pageUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Looks up a locally prepared response for the request URL. When none is found,
                // the request goes to the network as usual.
                String url = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
                if (!TextUtils.isEmpty(url)) {
                    WebResourceResponse response = InterceptManager.INSTANCE.getInterceptResponse(url);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        if (webView != null) {
            // Loads the URL built in setupWebView and reports the load to the analytics helper.
            webView.loadUrl(pageUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, pageUrl);
        }
    }

}
