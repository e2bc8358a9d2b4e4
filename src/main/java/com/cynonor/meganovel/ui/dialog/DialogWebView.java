/*
 * Hosts an H5 popup inside a dialog, using a WebView borrowed from NRWebPoolHelper that goes back
 * to the pool on a page or HTTP load error, or through releaseWebView and recycleWebView.
 * initListeners puts the pooled WebView into layout_content, and initViews then wires WebManager
 * and the title, error and request-intercept clients to it. loadUrl stores the tracking context,
 * adds the encoded common header to the URL and starts loading on the main thread while the dialog
 * is still hidden. showIfReady later shows the dialog and logs exposure through trackEvent. On
 * Android 13 and later, load errors are also posted on RxBus as event 410019, tagged from baseUrl.
 */
package com.cynonor.meganovel.ui.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.helper.NRWebPoolHelper;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.web.InterceptManager;
import com.cynonor.meganovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class DialogWebView extends BaseDialog {

    public WebManager webManager;
    public WebView webView;
    /**
     * True from the moment the main-thread load in loadUrl starts until onPageFinished or
     * releaseWebView clears it.
     */
    public boolean loading;


    public BaseActivity activity;
    /**
     * dialogId, moduleId, popupType, sourceName, referrer and readerFrom are set only by loadUrl
     * and read by trackEvent and the type helpers; pageTitle starts empty and is replaced by each
     * title the page reports, serving as the referrer fallback.
     */
    public String baseUrl, url, pageTitle = "", dialogId, moduleId, popupType, sourceName, referrer, readerFrom;
    /**
     * Hold the last values passed to onResult and are replayed by showIfReady; they stay null
     * until the page calls back.
     */
    public String eventType, eventTitle, eventExtra, position;


    /**
     * Optional match data; when it or its match is null, trackEvent sends no conf, group, user-set
     * or resource keys.
     */
    public final TracksBean tracksBean;

    public DialogWebView(BaseActivity activity, String baseUrl, TracksBean tracksBean) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.tracksBean = tracksBean;
        // Only the layout is set here; the WebView is attached later in initListeners.
        setContentView(R.layout.dialog_web_view);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // 初始化manager
        webManager = new WebManager(activity, webView, this, baseUrl, tracksBean);
        webManager.init();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);


            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Keeps the latest title so trackEvent can use it as referrer when loadUrl was
                // given none.
                pageTitle = title;
            }
        });
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks the current load done whether it succeeded or not; an about:blank finish
                // is treated the same way.
                loading = false;
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("about:blank")) {

                    }
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failure is broadcast only on Android 13 and later; the tag is "schd" or
                // "sjhd" when baseUrl equals one of them and empty otherwise, with getBaseUrl
                // turning a null baseUrl into "" so the switch cannot throw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    switch (getBaseUrl()) {
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                    }
                }
                // The WebView goes back to the pool and loading is cleared on every Android
                // version, whether or not an event was posted.
                releaseWebView();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP errors from subresources such as images or scripts are ignored; only a
                // failing page itself is reported and releases the WebView.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    switch (getBaseUrl()) {
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                    }
                }
                releaseWebView();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on a certificate error; unlike the other error paths
                // this one posts the event but keeps the WebView.
                handler.cancel();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    switch (getBaseUrl()) {
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                    }
                }
            }


            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request or its URL may be null; then the lookup is skipped and the default
                // handling runs.
                String url = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
                if (!TextUtils.isEmpty(url)) {
                    // A non-null response from InterceptManager is served in place of the network
                    // load; null falls back to the normal request.
                    WebResourceResponse response = InterceptManager.INSTANCE.getInterceptResponse(url);
                    if (response != null) return response;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes every long press, so the WebView's own long-press
                // handling, such as text selection, never starts.
                return true;
            }
        });
    }

    @Override
    public void initListeners() {
        // Borrows a WebView from the shared pool; it fills the whole content frame and is handed
        // back through releaseWebView or recycleWebView.
        webView = NRWebPoolHelper.getInstance().getWebView(getContext());
        FrameLayout content = findViewById(R.id.layout_content);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        content.addView(webView, params);
        // Taps outside the dialog don't close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onSubmit(String pageType, String triggerEvent, String action) {
        // Operation type "2" marks a submit from the page, as against "1", which showIfReady logs
        // when the dialog appears.
        trackEvent(pageType, triggerEvent, action, "2");
    }

    @Override
    public void onPopImgResult(String errorCode) {
        int errorCodeInt = 0;
        // Null or empty codes count as 0; any other value must be an integer string, "3" giving 3,
        // or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(errorCode)) {
            errorCodeInt = Integer.parseInt(errorCode);
        }
        NRTrackLog.logLoadResult(dialogId, errorCodeInt, 0, 0, getH5Type());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * H5结果回调
     */
    @Override
    public void onResult(String pageType, String triggerEvent, String action) {
        // Only stored here; showIfReady passes these three values to trackEvent when it shows the
        // dialog.
        this.eventType = pageType;
        this.eventTitle = triggerEvent;
        this.eventExtra = action;
    }


    public boolean isHidden() {
        return !isShowing();
    }


    public void releaseWebView() {
        // Unlike recycleWebView, this also clears loading.
        loading = false;
        NRWebPoolHelper.getInstance().releaseWebView(webView);
    }

    public void recycleWebView() {
        // 将WebView归还到池中
        NRWebPoolHelper.getInstance().releaseWebView(webView);
    }


    public final String getPageType() {
        // Null or empty popupType, POPUP_BOOKS and any unknown type all give "sj"; only
        // POPUP_LIBRARY gives "sc".
        String pageType = "sj";
        if (TextUtils.isEmpty(this.popupType)) {
            return pageType;
        }
        switch (popupType) {
            case "POPUP_BOOKS":
                pageType = "sj";
                break;
            case "POPUP_LIBRARY":
                SpData.getStoreStyle();
                pageType = "sc";
                break;
        }
        return pageType;
    }


    public final String getH5Type() {
        // The local copy shadows the field and is overwritten with the result: POPUP_LIBRARY maps
        // to "sch5tc", everything else, empty included, to "sjh5tc".
        String popupType = this.popupType;
        if (TextUtils.isEmpty(popupType)) {
            return "sjh5tc";
        }
        switch (popupType) {
            case "POPUP_BOOKS":
                popupType = "sjh5tc";
                break;
            case "POPUP_LIBRARY":
                popupType = "sch5tc";
                break;
            default:
                popupType = "sjh5tc";
                break;
        }
        return popupType;
    }


    public String getBaseUrl() {
        // Returns "" for null so callers can switch on it; a switch on a null String throws
        // NullPointerException.
        return TextUtils.isEmpty(baseUrl) ? "" : baseUrl;
    }

    public void loadUrl(String url, String dialogId, String moduleId, String popupType, String referrer, String position, String sourceName, String readerFrom) {
        // An empty URL returns before any field is touched, so the previous tracking context stays
        // in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        this.dialogId = dialogId;
        this.sourceName = sourceName;
        this.popupType = popupType;
        this.moduleId = moduleId;
        this.referrer = referrer;
        this.position = position;
        this.readerFrom = readerFrom;

        // The common header is URL-encoded; if encoding fails the raw header is passed on, though
        // Java always supports UTF-8.
        String commonHeader = Global.getCommonHeader();
        try {
            commonHeader = URLEncoder.encode(commonHeader, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("webview: " + popupType + "__" + url);
        // The encoded header goes to StringUtil.putUrlValue under the key "json"; the result is
        // what gets loaded and what showIfReady checks for emptiness.
        String activityUrl = StringUtil.putUrlValue(url, "json", commonHeader);
        LogUtils.e("activityUrl=" + activityUrl);
        this.url = activityUrl;
        // WebView calls must run on the main thread, so loading is posted there; it runs only
        // while the dialog is still hidden, so a showing dialog is not reloaded.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (isHidden()) {
                    loading = true;
                    // The URL is read when the runnable runs, so a second loadUrl before then
                    // makes both runs load the newer URL.
                    String url = DialogWebView.this.url;
                    WebView webView = DialogWebView.this.webView;
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public final void trackEvent(String pageType, String triggerEvent, String action, String operationType) {
        // referrer falls back to the page title unless loadUrl was given one; sourceName is
        // replaced by pageType whenever pageType is non-empty.
        String referrer = this.pageTitle;
        String sourceName = this.sourceName;
        if (!TextUtils.isEmpty(this.referrer)) {
            referrer = this.referrer;
        }

        if (!TextUtils.isEmpty(pageType)) {
            sourceName = pageType;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Match fields are added only when the bean and its match exist; numeric ids are converted
        // to strings, names and resource id go in as returned.
        if (tracksBean != null && tracksBean.getMatch() != null) {
            map.put("conf_id", String.valueOf(tracksBean.getMatch().getConfId()));
            map.put("group_id", String.valueOf(tracksBean.getMatch().getGroupId()));
            map.put("group_name", tracksBean.getMatch().getGroupName());
            map.put("user_set_id", String.valueOf(tracksBean.getMatch().getUserSetId()));
            map.put("user_set_name", tracksBean.getMatch().getUserSetName());
            map.put("resource_id", tracksBean.getMatch().getResourceId());
            map.put("resource_name", tracksBean.getMatch().getResourceName());
        }

        // readerFrom is merged in through GHUtils, and the resulting map is sent as a JSON string
        // to logExposure.
        HashMap<String, Object> tracks = GHUtils.addReaderFrom(map, readerFrom);

        GnLog.getInstance().logExposure(
                getPageType(), operationType, "dialog",
                "Dialog", "0", "h5tc",
                action, "0", sourceName, referrer, "0", moduleId, TimeUtils.getFormatDate(), this.position, pageType,
                JsonUtils.toString(tracks));

        SensorLog.getInstance().actToastOperation(pageType, triggerEvent, this.position, getPageType(), operationType, "dialog", "Dialog", "0",
                "h5tc", action, "0", sourceName, referrer, "0", moduleId, TimeUtils.getFormatDate(), TimeUtils.getTriggerDate());

        // The load result type is 1 only for action "NewH5Dialog"; any other action, null
        // included, logs 0.
        int eventTpye = TextUtils.equals(action, "NewH5Dialog") ? 1 : 0;
        NRTrackLog.logLoadResult(dialogId, eventTpye, 1, 1, getH5Type());
    }


    public void showIfReady() {
        // Does nothing when the activity is gone, the dialog is already showing, or loadUrl never
        // stored a URL.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // 只显示未显示的弹窗
        if (!isHidden()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        show();

        // Exposure uses whatever onResult stored, which may still be null if the page has not
        // called back yet.
        trackEvent(eventType, eventTitle, eventExtra, "1");
        // Records this dialog's id and the show time in SpData only after the dialog was actually
        // shown.
        SpData.setDialogIds(dialogId);
        SpData.setLeastDialogTime(System.currentTimeMillis());
    }
}
