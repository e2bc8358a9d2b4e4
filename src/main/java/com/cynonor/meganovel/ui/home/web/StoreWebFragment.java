/*
 * Shows a web page inside a WebView borrowed from NRWebPoolHelper, using the address passed in the
 * "url" fragment argument. initData reads that address, attaches the pooled WebView to
 * contentLayout, wraps it in a WebManager and installs the clients. While installing the clients
 * it also appends the URL-encoded common header to the address under the "json" key. loadData
 * shows the loading status and then loads the address, and onPageFinished hides that status again.
 * onDestroy hands the WebView back to the pool, so it is shared state and must not be used after
 * that point.
 */
package com.cynonor.meganovel.ui.home.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.BaseBundle;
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
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.viewmodels.WebViewModel;
import com.cynonor.meganovel.web.InterceptManager;
import com.cynonor.meganovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StoreWebFragment  extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {
    /**
     * Taken from the pool in initData and given back in onDestroy; it is null until initData has
     * run.
     */
    public WebView webView;
    /**
     * Starts as the "url" argument and is replaced in initWebClients by the same address with the
     * encoded header added.
     */
    public String url;
    public WebManager webManager;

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
        loadWebUrl();
    }

    @Override
    public WebViewModel createViewModel() {
        return getViewModel(WebViewModel.class);
    }

    @Override
    public void initData() {
        BaseBundle arguments = getArguments();
        // With no arguments, url stays null, and the header is then added to a null address.
        if(arguments != null){
            url = arguments.getString("url");
        }


        // The pooled WebView is sized to fill contentLayout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = NRWebPoolHelper.getInstance().getWebView(getContext());
        webView.setLayoutParams(layoutParams);
        binding.contentLayout.addView(webView);

        webManager = new WebManager((BaseActivity) getActivity(), webView, "", null);
        webManager.init();
        initWebClients();
    }

    @Override
    public void initListener() {

    }

    /**
     * UTF-8 support is required of every Java runtime, so in practice the catch is never reached;
     * if it were, the unencoded header would be used.
     */
    private void initWebClients(){
        String baseHeader = Global.getCommonHeader();
        try {
            baseHeader = URLEncoder.encode(baseHeader, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        url = StringUtil.putUrlValue(url,"json",baseHeader);
        LogUtils.d(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                binding.statusView.hideStatus();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                LogUtils.d("onPageStarted");
            }

            // Only the older four-argument callback is overridden. It stops the load and leaves
            // the status view as it is.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                view.stopLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.d("onReceivedSslError");
                // When the host activity is missing or finishing, no dialog can be shown, so the
                // request is cancelled immediately.
                if(getActivity() == null || getActivity().isFinishing()) {
                    handler.cancel();
                    return;
                }

                // Let the user decide whether to continue despite the certificate error
                DialogCommonTwo commonTwo = new DialogCommonTwo(getActivity());
                commonTwo.setSelectListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelect() {
                        handler.proceed();
                    }
                });
                commonTwo.setCancelListener(new DialogCommonTwo.OnCancelListener() {
                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                });
                // Touches outside the dialog are ignored, so the handler is resolved only through
                // the continue or cancel button.
                commonTwo.setCanceledOnTouchOutside(false);
                commonTwo.showWithText(getString(R.string.str_warm_tips), getString(R.string.str_ssl_tips),
                        getString(R.string.str_continue), getString(R.string.str_cancel));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, StoreWebFragment.this.url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String urlString = null;
                if (request != null && request.getUrl() != null) {
                    urlString = request.getUrl().toString();
                }
                if (!TextUtils.isEmpty(urlString)) {
                    WebResourceResponse response = InterceptManager.INSTANCE.getInterceptResponse(urlString);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        } );

    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NRWebPoolHelper.getInstance().releaseWebView(webView);
    }

    @Override
    public void onPause() {
        // The WebView drops to a software layer while the fragment is paused and returns to a
        // hardware layer in onResume.
        super.onPause();
        LogUtils.d("onPause");
        if(webView != null){
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        if(webView != null){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // Each resume also tells a MainActivity host to refresh the store, passing 0.
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).onStoreRefresh(0);
        }
    }

    private void loadWebUrl(){

        // The load and the Sensors Data tracking call are made only once the WebView exists; both
        // receive the address that already includes the header.
        if(webView != null){
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }
}
