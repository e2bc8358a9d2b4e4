/*
 * Hosts an H5 page in a pooled WebView and connects it to native features: the title bar, back
 * navigation, file picking, native ads, recharge results and the sign-in notification prompt.
 * initData reads the launch extras, borrows a WebView from NRWebPoolHelper, attaches it, runs
 * WebManager, then calls setupWebView, loadUrl, the page-view logging and a 10 second visibility
 * check, in that order. Public setters such as setPaying, setJsCallback, setRechargeOrder and
 * checkSignPushPopup change shared fields. Back handling, onBusEvent and the resultInfo observers
 * read those fields later. Ad refresh state lives in adRefreshDisposable and is stopped in
 * onDestroy, before the pooled WebView goes back to the pool.
 */
package com.cynonor.meganovel.ui.h5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.NativeManualListener;
import com.lib.ads.view.NativeAdView;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityWebBinding;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.NRWebPoolHelper;
import com.cynonor.meganovel.listener.PraiseListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.max.AdStartPlay;
import com.cynonor.meganovel.model.OtherResultInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.ui.dialog.SignPushAuthorizeDialog;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AndroidBug5497Workaround;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.RechargeUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.WebUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.WebViewModel;
import com.cynonor.meganovel.web.InterceptManager;
import com.cynonor.meganovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    /**
     * Single-Uri upload callback stored by the openFileChooser overloads; onActivityResult hands
     * it one value and then clears it.
     */
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Array upload callback stored by onShowFileChooser; it is delivered and cleared the same way
     * as fileUploadCallback.
     */
    public ValueCallback<Uri[]> fileUploadCallbacks;
    /**
     * Starts as the "url" extra and may gain a json query parameter in setupWebView. It is then
     * read by the permission host check, loadUrl, error reports, page logging and
     * shouldOverrideUrlLoading.
     */
    public String url;
    /**
     * "sign" adds the rule icon and the signPage page-view log; "webRecharge" skips the json
     * header and uses the global loading instead of the progress bar.
     */
    public String targetPage;
    public String signSource;
    /**
     * "split" makes back actions go through exitWithRefresh. "qd" makes a final back post BusEvent
     * 300001 and may show the sign push dialog.
     */
    public String pageSource;
    /**
     * Name of the JS function run on bus events 10002 and 10068; only the 10068 branch clears it.
     */
    public String pendingJsCallback;
    /**
     * While true, any back action that would close the page returns without doing anything; going
     * back through in-page history on other pages still works.
     */
    public boolean isPaying;
    public WebView webView;
    public NativeAdView nativeAdView;
    /**
     * Set in onSubscribe of the refresh interval so disposeAdRefresh can cancel the running timer
     * before a new one starts or the page is destroyed.
     */
    public Disposable adRefreshDisposable;
    public String bookId;
    public String pageTitle;
    /**
     * Stored by setRechargeOrder before the result query, so the resultInfo observers can log it
     * as recharge_order_num.
     */
    public String rechargeOrderNum;
    // 充值成功后是否同时关闭当前前台页面
    public boolean isNeedFinish;
    public String signPushType;
    public SignPushAuthorizeDialog signPushDialog;
    public String signPushSubtitle;
    /**
     * Boxed flag with a false default. checkSignPushPopup sets it, and showSignPushDialog clears
     * it once the dialog is shown, so each arming yields at most one dialog.
     */
    public Boolean needSignPushPopup = false;
    /**
     * Reset before the dialog is shown and set by either button, so the dismiss listener can tell
     * a button press from a plain dismissal.
     */
    public boolean signPushHandled = false;
    public String finalPayType;
    public String rechargeFrom;
    public boolean isFromRecharge;
    // 页面是否处于前台
    public boolean isResumed = false;
    // 记录页面是否已可见
    public boolean isPageVisible = false;

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no intent the method returns before a WebView is borrowed, so webView stays null.
        if (intent == null) return;
        url = intent.getStringExtra("url");
        targetPage = intent.getStringExtra("targetPage");
        signSource = intent.getStringExtra("signSource");
        pageSource = intent.getStringExtra("pageSource");
        isFromRecharge = intent.getBooleanExtra("isFromRechargeUtils", false);
        // These extras are only written by the second launch overload, so they are read only when
        // its flag is set.
        if (isFromRecharge) {
            finalPayType = intent.getStringExtra("finalPayType");
            rechargeFrom= intent.getStringExtra("RechargeUtils_from");
            isNeedFinish = intent.getBooleanExtra("isNeedFinish",false);
        }
        if (TextUtils.equals(pageSource, "split")) {
            // Split pages take bookId from the url's query, and finishWithRefresh later sends it
            // as book_id.
            bookId = StringUtil.getParamByUrl(url, "bookId");
        }

        // Event 0 restores the title bar icons and, after one second, runs the complaint-page
        // keyboard check with mode 0; at that point webView may still be loading.
        applyStatusBar(0);
        TracksBean mTracksBean = (TracksBean) intent.getSerializableExtra("tracks");
        binding.reViewed.setLeftIcon(R.drawable.ic_black_back);
        // 签到规则入口：仅签到页显示右侧图标
        if (TextUtils.equals(targetPage, "sign")) {
            binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Borrowed from the pool and sized to fill relWeb; releaseWebView returns this same
        // instance in onDestroy.
        webView = NRWebPoolHelper.getInstance().getWebView(this);
        webView.setLayoutParams(layoutParams);
        binding.relWeb.addView(webView);
        // A WebView holds one WebChromeClient and one WebViewClient, so any set during this init
        // are replaced by those installed in setupWebView.
        new WebManager(this,webView,pageSource,mTracksBean,signSource).init();

        // setupWebView must run before loadUrl: it rewrites url with the json parameter and
        // installs the clients that track the first load's progress and errors.
        setupWebView();
        loadUrl();
        logPageEntry();
        scheduleWaitTimeout();
    }

    public final void setupWebView() {
        String commonHeader = Global.getCommonHeader();
        String header;
        try {
            // The common header is URL-encoded so it fits in one query value; on encoding failure
            // the raw header is used.
            header = URLEncoder.encode(commonHeader, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            header = commonHeader;
            ALog.printStackTrace(e);
        }
        // 非充值页追加通用 header 参数
        if (!TextUtils.equals(targetPage, "webRecharge")) {
            // putUrlValue adds the encoded header as the json parameter. The page-view log in
            // logPageEntry therefore records the rewritten url.
            url = StringUtil.putUrlValue(url, "json", header);
        } else {
            // 充值页：显示 loading 直到页面接近加载完成
            toggleLoading();
        }

        LogUtils.d(url);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            @TargetApi(21)
            public void onPermissionRequest(final PermissionRequest request) {
                // Grants the requested resources only when the request origin's host equals the
                // host of the url field. A null origin, an empty url or a different host leads to
                // deny.
                Uri origin = request.getOrigin();
                String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
                if (origin != null && host != null && host.equals(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 充值页：用全局 loading，直到接近加载完成时再关闭
                if (TextUtils.equals(targetPage, "webRecharge")) {
                    if (newProgress >= 98) {
                        dismissLoading();
                    }
                } else {
                    // 进度达到 98 视为加载完成
                    if (newProgress >= 98) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        // Visibility is set only when it changes, so repeated progress calls just
                        // update the value.
                        if (binding.progressBar.getVisibility() != View.VISIBLE) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        binding.progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d("onConsoleMessage_msg=" + consoleMessage.message());
                String errMsg = consoleMessage.message();
                // Any console message containing the text Error, in any of these forms, is
                // reported as type 2 with the current url, without its query.
                if (errMsg.contains("SyntaxError") || errMsg.contains("ReferenceError") || errMsg.contains("RangeError")
                        || errMsg.contains("TypeError") || errMsg.contains("URIError") || errMsg.contains("EvalError")
                        || errMsg.contains("Error")) {
                    reportWebError(errMsg, "2", url);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the previous title stays in pageTitle and on the
                // title bar.
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
                    binding.reViewed.setPopBoldCenterText(title);
                }
            }

            // These overloads are not marked as overrides; each stores the single-Uri callback and
            // opens the same image picker, ignoring acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePathCallback,
                // which onActivityResult does for both OK and cancel results.
                fileUploadCallbacks = filePathCallback;
                openImageChooser();
                return true;
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Passes the activity's url field rather than the requested one. The default
                // WebViewClient returns false, so the WebView loads the request itself.
                return super.shouldOverrideUrlLoading(view, WebActivity.this.url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                    super.onPageFinished(view, url);
                    // The progress bar is hidden on finish whatever the last progress value was;
                    // this covers loads that stop before 98.
                    binding.progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                isPageVisible = true;  // 页面可见时设置标志位
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

                LogUtils.d("doUpdateVisitedHistory");

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                LogUtils.d("onReceivedError_" + description);
                // Stops the failing load and reports it as type 1 with the failing URL, whose
                // query reportWebError strips.
                view.stopLoading();
                reportWebError(description, "1", failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.d("onReceivedSslError");
                // The user decides on a certificate error: the confirm button calls proceed and
                // the cancel button calls cancel. Touches outside the dialog do not dismiss it.
                DialogCommonTwo sslDialog = new DialogCommonTwo(WebActivity.this);
                sslDialog.setSelectListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelect() {
                        handler.proceed();
                    }
                });
                sslDialog.setCancelListener(new DialogCommonTwo.OnCancelListener() {
                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                });
                sslDialog.setCanceledOnTouchOutside(false);
                sslDialog.showWithText(getString(R.string.str_warm_tips), getString(R.string.str_ssl_tips), getString(R.string.str_continue), getString(R.string.str_cancel));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The URL string is used to look up a prepared response in InterceptManager; when
                // it returns null, or the URL is empty, the request goes to the network as usual.
                String funcUrl = null;
                if (request != null && request.getUrl() != null) {
                    funcUrl = request.getUrl().toString();
                }
                if (!TextUtils.isEmpty(funcUrl)) {
                    WebResourceResponse intercept = InterceptManager.INSTANCE.getInterceptResponse(funcUrl);
                    if (intercept != null) return intercept;
                }

                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    public final void loadUrl() {
        if (webView != null) {
            // Loads the current url and gives the same WebView and url to the analytics helper;
            // nothing happens while webView is null.
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    public final void reportWebError(String errMsg, String type, String pageUrl) {
        // Drops the query so reports group by page. Example: "pay.html?id=7" is logged as
        // "pay.html".
        if (!TextUtils.isEmpty(pageUrl) && pageUrl.contains("?")) {
            int index = pageUrl.indexOf("?");
            pageUrl = pageUrl.substring(0, index);
        }
        SensorLog.getInstance().webError(errMsg, type, pageUrl);
    }

    public final void logPageVisible(String from) {
        // 页面已可见时不记录
        if (isPageVisible) {
            return;
        }
        // 记录页面可见性
        NRTrackLog.logWebPAgeVisible(isPageVisible, from, "WebActivity", url);

    }

    /**
     * A positive event hides the title bar and makes the status bar transparent, with light font
     * on subscription-center pages and dark font elsewhere. Event 0 restores the icons. In every
     * case a keyboard check follows one second later.
     */
    public void applyStatusBar(int event) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (event > 0) {
                    // Failures while changing the title bar or the immersion settings are caught
                    // and dropped, so the keyboard check is still scheduled.
                    try {
                        binding.reViewed.setVisibility(View.GONE);
                        if (immersionBar != null && webView != null) {
                            if (webView.getUrl() != null && webView.getUrl().contains("subscription-center.html")) {

                                immersionBar.keyboardEnable(false)
                                        .statusBarColor(R.color.transparent)
                                        .statusBarDarkFont(false)
                                        .fitsSystemWindows(false)
                                        .init();

                            }else  {
                                immersionBar.keyboardEnable(false)
                                        .statusBarColor(R.color.transparent)
                                        .statusBarDarkFont(true)
                                        .fitsSystemWindows(false)
                                        .init();

                            }
                        }
                    } catch (Exception e) {

                    }
                }
                if (event == 0) {
                    // 恢复标题栏默认图标
                    binding.reViewed.setLeftIcon(R.drawable.ic_black_back);
                    if (TextUtils.equals(targetPage, "sign")) {
                        binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
                    }
                }

            }
        });
        // The delay runs on a child thread. AssistDelayTask then posts ComplaintAssistTask to the
        // main thread with the same event as its mode.
        GnSchedulers.childDelay(new AssistDelayTask(this, event), 1000L);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public int getBindingVariableId() {
        return BR.webViewModel;
    }


    /**
     * 显示右侧问号图标
     */
    public void showRightQuestionIcon() {
        // 显示右侧问号图标
        binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
        // Also forces the right view visible, which undoes hideRightView.
        binding.reViewed.getRightView().setVisibility(View.VISIBLE);
    }

    // 更新左侧图标
    public void updateLeftIcon(int iconType) {
        // Posting to the title view runs the change on the UI thread. Icon type 1 shows the close
        // icon; any other value shows the back icon.
        binding.reViewed.post(new Runnable() {
            @Override
            public void run() {
                if (iconType == 1) {
                    binding.reViewed.setLeftIcon(R.drawable.ic_close);
                } else {
                    binding.reViewed.setLeftIcon(R.drawable.ic_back);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // 左侧按钮兼容：既做页面返回，也尝试拉起原生签到弹窗
        binding.reViewed.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Same decision tree as onBackPressed, but calls finish() where that
                        // method calls super.onBackPressed(). Split pages exit with a refresh only
                        // when the WebView has history.
                        if (TextUtils.equals(pageSource, "split")) {
                            exitWithRefresh(webView != null && webView.canGoBack());
                        } else {
                            if (webView != null && webView.canGoBack()) {
                                // On the recharge page, a back action with history closes the
                                // activity instead of stepping back, unless a payment is in
                                // progress.
                                if (webView.getUrl() != null && webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                                    if (isPaying) return;
                                    finish();
                                } else {
                                    webView.goBack();
                                }
                            } else {
                                if (isPaying) return;
                                if (TextUtils.equals(pageSource, "qd")) {
                                    RxBus.getDefault().post(new BusEvent(300001));
                                    // On "qd" pages the dialog appears only when it was armed and
                                    // notification permission is still off; otherwise the page
                                    // closes.
                                    if (needSignPushPopup && !AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                                        showSignPushDialog();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    finish();

                                }
                            }
                        }
                    }
                });


            }
        });
        binding.reViewed.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                //调用JS对应的方法，不做页面返回，只执行方法
                WebUtils.callWebByJs(WebActivity.this, webView, "handleSignRuleCallback");

            }
        });
        binding.layoutAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏原生广告并重置缓存，停止刷新计时
                // 去除前端的关闭广告的显示
                WebUtils.callWebByJs(WebActivity.this, webView, "removeNativeAd");
                binding.relAdView.setVisibility(View.GONE);
                disposeAdRefresh();
                NativeManualMob.getInstance().release();

            }
        });

    }

    /**
     * Sends the same native_ad_show event with keys from and adld to both GnLog and SensorLog; a
     * JSON failure skips only the SensorLog event.
     */
    public void logNativeAdShow(String from, String adId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", from);
        params.put("adld", adId);
        GnLog.getInstance().logEvent("native_ad_show", params);

        JSONObject object = new JSONObject();
        try {
            object.put("from", from);
            object.put("adld", adId);
            SensorLog.getInstance().logEvent("native_ad_show", object);
        } catch (
                JSONException e) {
            LogUtils.d("JSONException");

        }
    }

    public void setupNativeAd(boolean isShow, String adId, int refreshTime) {
        // isShow with a non-empty id plays the ad. isShow false hides the ad and stops it. isShow
        // true with an empty id changes nothing.
        if (isShow && !TextUtils.isEmpty(adId)) {
            nativeAdView = binding.adView;
            if (NativeManualMob.getInstance() != null) {
                nativeAdView.setFrom(false);
                AdStartPlay.getInstance().playAd(WebActivity.this, adId, "AD_EXCHANGE_NATIVE", new TracksBean(), nativeAdView, new NativeManualListener() {
                    @Override
                    public void onNativeAdReady() {

                        // Shows the container once the ad is ready; a refreshTime of 0 or less
                        // means a single load with no timer.
                        binding.relAdView.setVisibility(View.VISIBLE);
                        if (refreshTime > 0) {
                            startNativeAdRefresh(refreshTime, adId);
                        }
                    }

                    @Override
                    public void onNativeAdDismissed() {
                        LogUtils.logLongMsg("maxNativeAd", "初次 ad 加载 失败");

                        // The refresh timer also starts after a failed first load, so a later tick
                        // can try again when refreshTime is positive.
                        if (refreshTime > 0) {
                            startNativeAdRefresh(refreshTime, adId);
                        }
                    }
                });

            }
        } else {
            if (!isShow) {
                binding.relAdView.setVisibility(View.GONE);
                disposeAdRefresh();
                NativeManualMob.getInstance().release();
            }

        }
    }


    public void startNativeAdRefresh(int time, String adId) {
        // 先销毁旧的刷新，避免叠加
        disposeAdRefresh();
        // 发送埋点
        logNativeAdShow("point_record", adId);
        Observable.interval(time, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // 保存订阅，便于取消
                        adRefreshDisposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long tick) {

                        if (NativeManualMob.getInstance() != null) {
                            // Ticks while paused or before the ad view exists are skipped, but the
                            // interval keeps running and reloads on the next tick after onResume.
                            if (nativeAdView != null && isResumed) {
                                // 触发广告重新加载
                                LogUtils.logLongMsg("maxNativeAd", "ad refresh");
                                AdStartPlay.getInstance().playAd(WebActivity.this, adId, "AD_EXCHANGE_NATIVE", new TracksBean(), nativeAdView, new NativeManualListener() {
                                    @Override
                                    public void onNativeAdReady() {

                                        // 刷新成功后显示广告位
                                        if (binding.relAdView.getVisibility() == View.GONE) {
                                            binding.relAdView.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void onNativeAdDismissed() {

                                    }
                                });

                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @return 本地化订阅信息
     */
    public String getLocalizationJson() {
        // Returns the subscription details list as JSON. It returns "" when the view model, its
        // LiveData or the list is missing or empty.
        AppViewModel appViewModel = getApplicationViewModel(AppViewModel.class);
        if (appViewModel != null) {
            if (appViewModel.getSubsDetailsLiveData() != null) {
                List<LocalizationInfo> localizationInfos = appViewModel.getSubsDetailsLiveData().getValue();
                if (ListUtils.isEmpty(localizationInfos)) {
                    return "";
                } else {
                    return GsonUtils.toJson(localizationInfos);
                }
            }
        }
        return "";
    }

    @Override
    public void initObservers() {
        // 服务端充值成功
        viewModel.resultInfo.observe(this, new androidx.lifecycle.Observer<OtherResultInfo>() {
            @Override
            public void onChanged(OtherResultInfo resultInfo) {
                //关闭loading
                dismissLoading();
                if (resultInfo == null) return;

                // 埋点添加参数：
                HashMap<String, String> rechargeSuccessParam = new HashMap<>();
                rechargeSuccessParam.put("recharge_control", "1");
                // 强制传5
                rechargeSuccessParam.put(RechargeMsgResult.RECHARGE_TYPE, "5");
                rechargeSuccessParam.put("recharge_order_num", rechargeOrderNum);
                // 本次购买金币总和
                rechargeSuccessParam.put("recharge_this_time_sum", resultInfo.coins + "");
                // 本次购买赠币总和
                rechargeSuccessParam.put("recharge_this_time_vouchers_sum", resultInfo.bonus + "");
                // 产品ID 传 discountPrice
                rechargeSuccessParam.put("recharge_product_id",resultInfo.discountPrice+"");
                // 传递rechargeSuccessParam
                RechargeUtils.logRechargeEvent(WebActivity.this, rechargeSuccessParam, "", resultInfo.state, "ApkList", "", 1, 1);

                // For the order source, state 1 stores the new balances, posts 10012 and closes;
                // any other state shows a failure toast and keeps the page.
                if (TextUtils.equals(signSource, "order")) {
                    if (resultInfo.state == 1) {
                        SpData.setUserCoins(resultInfo.allCoins + "");
                        SpData.setUserBonus(resultInfo.allBonus + "");
                        RxBus.getDefault().post(new BusEvent(10012));
                        finish();
                    } else {
                        ToastAlone.showFailure(R.string.str_fail);
                    }
                } else {

                    if (resultInfo.state == 1) {

                        SpData.setUserCoins(resultInfo.allCoins + "");
                        SpData.setUserBonus(resultInfo.allBonus + "");
                        RxBus.getDefault().post(new BusEvent(10012));
                        // Pages opened by the recharge utility also post 10034 and 10035. When
                        // isNeedFinish is set, they finish the Activity held by AppContext if it
                        // is not already finishing.
                        if (isFromRecharge) {
                            RxBus.getDefault().post(new BusEvent(10034));
                            RxBus.getDefault().post(new BusEvent(10035));
                            if(isNeedFinish && AppContext.getInstance().getContext() != null){
                                // The stored context is cast to Activity, so this branch expects
                                // AppContext to hold an Activity instance.
                                Activity activityContext= (Activity) AppContext.getInstance().getContext();
                                if(activityContext!=null && !activityContext.isFinishing()){
                                    activityContext.finish();
                                }
                            }
                        }

                            // Every successful non-order result closes this page, whether or not
                            // it came from the recharge utility.
                            finish();
                    } else {
                        ToastAlone.showFailure(R.string.str_fail);
                    }
                }

            }
        });
        // 服务端充值成功
        viewModel.resultInfo.observe(this, new androidx.lifecycle.Observer<OtherResultInfo>() {
            @Override
            public void onChanged(OtherResultInfo resultInfo) {
                //关闭loading
                dismissLoading();
                if (resultInfo == null) return;

                // 埋点添加参数：
                HashMap<String, String> rechargeSuccessParam = new HashMap<>();
                rechargeSuccessParam.put("recharge_control", "1");
                // 强制传5
                rechargeSuccessParam.put(RechargeMsgResult.RECHARGE_TYPE, "5");
                rechargeSuccessParam.put("recharge_order_num", rechargeOrderNum);
                // 本次购买金币总和
                rechargeSuccessParam.put("recharge_this_time_sum", resultInfo.coins + "");
                // 本次购买赠币总和
                rechargeSuccessParam.put("recharge_this_time_vouchers_sum", resultInfo.bonus + "");
                // 产品ID 传 discountPrice
                rechargeSuccessParam.put("recharge_product_id",resultInfo.discountPrice+"");
                // 传递rechargeSuccessParam
                RechargeUtils.logRechargeEvent(WebActivity.this, rechargeSuccessParam, "", resultInfo.state, "ApkList", "", 1, 1);

                if (TextUtils.equals(signSource, "order")) {
                    if (resultInfo.state == 1) {
                        SpData.setUserCoins(resultInfo.allCoins + "");
                        SpData.setUserBonus(resultInfo.allBonus + "");
                        RxBus.getDefault().post(new BusEvent(10012));
                        finish();
                    } else {
                        ToastAlone.showFailure(R.string.str_fail);
                    }
                }
            }
        });
        //退出登录的 监听
        viewModel.logoutState.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();
                // A true value means the account request succeeded, and the app restarts at the
                // main activity.
                if (success) {

                    IntentUtils.resetMainActivity(WebActivity.this);
                }

            }
        });
    }

    public void finishRecharge() {
        // Shows loading before cancelAccount. The logoutState observer in initObservers is where
        // that loading is dismissed.
        toggleLoading();
        viewModel.cancelAccount();

    }

    /**
     * 打开文件选择器
     */
    public final void openImageChooser() {
        // Picks from external images only; request code 36865 is the one onActivityResult checks.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "Choose"), 36865);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 36865:
                    // Returns early when no callback is waiting. The picked Uri, or null without
                    // data, goes to whichever callback is set, which is then cleared.
                    if (null == fileUploadCallback && null == fileUploadCallbacks) return;
                    Uri result = intent == null ? null : intent.getData();
                    if (null != fileUploadCallback) {
                        fileUploadCallback.onReceiveValue(result);
                        fileUploadCallback = null;
                    }
                    if (null != fileUploadCallbacks) {
                        // The array callback always gets a one-element array, which holds null
                        // when the picker returned no data.
                        fileUploadCallbacks.onReceiveValue(new Uri[]{result});
                        fileUploadCallbacks = null;
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick answers both callbacks with null so the page's file input is
            // released.
            if (null != fileUploadCallback) {
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }

            if (null != fileUploadCallbacks) {
                fileUploadCallbacks.onReceiveValue(null);
                fileUploadCallbacks = null;
            }
        }
    }

    @Override
    public WebViewModel createViewModel() {
        return getActivityViewModel(WebViewModel.class);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Split pages leave through exitWithRefresh, which asks for a refresh only when the
        // WebView still has history.
        if (TextUtils.equals(pageSource, "split")) {
            exitWithRefresh(webView != null && webView.canGoBack());
            return;
        }
        if (webView != null && webView.canGoBack()) {
            // On the recharge page with history, back closes the activity unless a payment is in
            // progress; elsewhere it steps back in the WebView.
            if (webView.getUrl() != null && webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                //充值页支付中屏蔽返回键，否则直接关闭
                if (isPaying) return;
                super.onBackPressed();
            } else {
                webView.goBack();
            }

        } else {
            // With no history, an active payment blocks leaving. "qd" pages post 300001 and may
            // show the sign push dialog instead of closing.
            if (isPaying) return;
            if (TextUtils.equals(pageSource, "qd")) {
                RxBus.getDefault().post(new BusEvent(300001));
                if (needSignPushPopup && !AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                    showSignPushDialog();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();

            }
        }
    }

    @Override
    public void onDestroy() {
        // 生命周期结束：停止广告刷新
        disposeAdRefresh();
        // 原生广告占位管理
        NativeManualMob.getInstance().release();
        super.onDestroy();
        releaseWebView();
        logPageVisible("onDestroy");
    }

    /*
    设置待回调的 js 方法名
     */
    public void setJsCallback(String jsCallback) {
        // Stores the name of the JS function that onBusEvent runs for events 10002 and 10068.
        this.pendingJsCallback = jsCallback;
    }

    /*
    支付中时屏蔽返回操作
     */
    public void setPaying(boolean paying) {
        // Controls whether back actions may close the page; going back through in-page history is
        // not affected.
        isPaying = paying;
    }

    private void logPageEntry() {
        // 页面 pv 埋点
        if (TextUtils.equals(targetPage, "sign")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("signSource", signSource);
            params.put("pageSource", pageSource);
            GnLog.getInstance().logPv("signPage", params, null);
        } else if (TextUtils.equals(targetPage, "webRecharge")) {
            HashMap<String, Object> params = new HashMap<>();
            GnLog.getInstance().logPv("webcz", params, null);
        }
        NRTrackLog.webPv(url, "WebActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the page resumed so ad refresh ticks reload again; if permission is now granted,
        // the helper's dialog is dismissed.
        isResumed = true;
        resumeWebView();
        if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
            AuthorizationHelper.holder.getInstance("").dismissDialog(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResumed makes the ad timer skip reloads until the page resumes.
        isResumed = false;
        pauseWebView();
    }

    public void resumeWebView() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void pauseWebView() {
        if (webView != null) {
            webView.onPause();
        }
    }


    public void releaseWebView() {
        // Returns the borrowed WebView to the pool and releases the rewarded and interstitial ad
        // holders.
        NRWebPoolHelper.getInstance().releaseWebView(webView);
        //释放广告相关数据
        RewardedMob.getInstance().release();
        InterstitialMob.getInstance().release();
    }

    /**
     * 满足条件时标记返回时需弹出签到推送授权弹窗
     */
    public void checkSignPushPopup(String pushType, String pushSubTitle) {

        // Arms the prompt only when shelfCount is 1, rejections are below the configured count,
        // permission is off and the prompt was not shown today. Example: count 3 with 2 rejections
        // passes; 3 rejections does not.
        if ((AppConst.shelfCount == 1) && (SpData.getTaskPopupConfVoUserRejectCount() < SpData.getTaskPopupConfVoCount() && !AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) &&
                !SpData.getSignPushAuthorizeDialogLastTime().equals(TimeUtils.getFormatTimeByDay())
        ) {
            needSignPushPopup = true;
            signPushType = pushType;
            signPushSubtitle = pushSubTitle;
        }
    }


    /*
    签到推送授权弹窗
     */
    public void showSignPushDialog() {
        // A type of "0" or an empty type means nothing is armed. The dismiss listener resets the
        // type to "0" after each dialog.
        if(signPushType.equals("0") || TextUtils.isEmpty(signPushType)) return;

        signPushHandled = false;
        // Today's day is stored before showing, so checkSignPushPopup will not arm the prompt
        // again on the same day.
        SpData.setSignPushAuthorizeDialogLastTime(TimeUtils.getFormatTimeByDay());
        signPushDialog = new SignPushAuthorizeDialog(WebActivity.this, signPushType, signPushSubtitle, new PraiseListener() {
            @Override
            public void onConfirm(int from) {
                signPushHandled = true;
                logSignPushEvent(2, 1);
                //  跳转设置页授权
                AuthorizationHelper.holder.getInstance("").requestNotifyPermission(WebActivity.this, 10013, "h5", "wl"
                );
                WebUtils.callWebByJs(WebActivity.this, webView, "setIOSPushPopStatus");
                signPushDialog.dismiss();
            }

            @Override
            public void cancel() {
                //不允许
                signPushHandled = true;
                logSignPushEvent(2, 2);
                // Deny increments the stored reject count toward the configured limit and then
                // closes the page.
                SpData.setTaskPopupConfVoUserRejectCount();
                signPushDialog.dismiss();
                finish();
            }
        });

        // The show event is logged with action 1 and no closeType, since state -1 is omitted.
        logSignPushEvent(1, -1);
        signPushDialog.show();
        //需要弹窗反馈一次 就不在反馈了
        needSignPushPopup = false;
        //弹窗关闭时，未点击按钮则记录一次关闭的事件
        signPushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing without either button logs action 2 with closeType 0, and the page stays
                // open.
                if (!signPushHandled) {
                    logSignPushEvent(2, 0);
                }
                signPushType = "0";
                signPushSubtitle = "";
            }
        });
    }


    /**
     * 超时检查页面是否可见
     */
    public final void onWaitTimeout() {
        // The check runs on a child thread after a delay, so a destroyed activity is skipped.
        if (CheckUtils.activityIsDestroy(this)) return;

        logPageVisible("waitTime");  // 页面超时未可见
    }

    public final void scheduleWaitTimeout() {
        // 💡 进行 waitTime 检查，设置 10 秒超时
        GnSchedulers.childDelay(this::onWaitTimeout, 10000L);
    }

    /*
    记录订单号并查询充值结果
     */
    public void setRechargeOrder(String orderNum) {
        rechargeOrderNum = orderNum;
        // Only the order source shows loading here; the resultInfo observers dismiss it when the
        // result arrives.
        if (TextUtils.equals(signSource, "order")) toggleLoading();
        viewModel.loadOtherResult(orderNum);

    }

    /**
     * 签到授权
     */
    public void resetAuthorizationInfo() {
        // Rewrites the stored notify info with showAward set to 0 and has the helper reload it; an
        // empty stored value changes nothing.
        String authorizationInfo = SpData.getAuthorizationInfo();
        if (!TextUtils.isEmpty(authorizationInfo)) {
            Gson gson = new Gson();
            WebNotifyAuthorizeVo notifyAuthorizeVo = gson.fromJson(authorizationInfo, WebNotifyAuthorizeVo.class);
            if (notifyAuthorizeVo != null) {
                notifyAuthorizeVo.setShowAward(0);
                SpData.setAuthorizationInfo(GsonUtils.toJson(notifyAuthorizeVo));
                AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
            }
        }
    }

    public void requestNotificationAuthorization() {
        // Request code 10012 lets onRequestPermissionsResult track the result of this request
        // together with the sign dialog's 10013.
        AuthorizationHelper.holder.getInstance("").requestNotifyPermission(this, 10012, "h5", "sqrw");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        if (requestCode == 10012 || requestCode == 10013) {
            // For both codes, tracking reads the permission state at callback time: "1" when
            // granted, "2" otherwise.
            if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "1");
            } else {
                AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "2");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        switch (busEvent.type) {
            case 10073:
                // 10073 calls submitSubscribeCB. 10002 calls the pending function without
                // arguments and keeps its name for later.
                WebUtils.callWebByJs(this, webView, "submitSubscribeCB");
                break;
            case 10002:
                if (!TextUtils.isEmpty(pendingJsCallback)) {
                    WebUtils.callWebByJs(this, webView, pendingJsCallback);
                }

                break;
            case 10068:
                Object dataSub = busEvent.getData();
                if (!TextUtils.isEmpty(pendingJsCallback)) {
                    // 10068 passes the event data as text plus the currency code. Example: data 5
                    // calls the function with "5" and the code. The name is then cleared, even if
                    // it was empty.
                    WebUtils.callWebByJs(this, webView, pendingJsCallback, dataSub + "", SpData.getCurrencyCode());
                }

                pendingJsCallback = "";
                break;

            default:
                break;
        }
    }

    /**
     * Basic entry; the recharge extras are absent, so initData leaves isFromRecharge false.
     */
    public static void launch(Context context, String url, String targetPage, String signSource, String pageSource, TracksBean tracksBean) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("targetPage", targetPage);
        intent.putExtra("signSource", signSource);
        intent.putExtra("pageSource", pageSource);
        intent.putExtra("tracks", tracksBean);
        context.startActivity(intent);
    }
    /**
     * Adds the recharge extras that initData reads only when isFromRechargeUtils is true.
     */
    public static void launch(Context context, String url, String targetPage, String signSource, String pageSource, TracksBean tracksBean,Boolean isFromRechargeUtils,String finalPayType,String rechargeFrom,boolean isNeedFinish) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("targetPage", targetPage);
        intent.putExtra("signSource", signSource);
        intent.putExtra("pageSource", pageSource);
        intent.putExtra("tracks", tracksBean);
        intent.putExtra("isFromRechargeUtils",isFromRechargeUtils);
        intent.putExtra("finalPayType",finalPayType);
        intent.putExtra("RechargeUtils_from",rechargeFrom);
        intent.putExtra("isNeedFinish",isNeedFinish);
        context.startActivity(intent);
    }

    /**
     * Example: (1, -1) logs only action 1; (2, 0) logs action 2 with closeType 0. The same data
     * goes to GnLog and SensorLog.
     */
    public final void logSignPushEvent(int event, int state) {
        HashMap<String, Object> params = new HashMap<>();
        // 1:展示 2:点击
        params.put("action", event);
        // 1:开:2:拒绝；0:关闭
        if (state > -1) {
            params.put("closeType", state);
        }
        GnLog.getInstance().logEvent("qdfhtztc", params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", event);
            if (state > -1) {
                jsonObject.put("closeType", state);
            }
            SensorLog.getInstance().logEvent("qdfhtztc", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    public void disposeAdRefresh() {
        // 取消广告定时刷新
        if (adRefreshDisposable != null && !adRefreshDisposable.isDisposed()) {
            adRefreshDisposable.dispose();
        }
    }

    public void launchThirdPayRecharge() {
        // This page closes, and a new one opens the third-party pay URL with user, language,
        // channel, version and the current pageSource as appLocation.
        finish();
        String params = "&id=" + SpData.getUserId() + "&" + "l="
                + LanguageUtils.getCurrentLanguage() + "&" + "s=ANDROID&cc="
                + AppUtils.getOriginalChannelCode() + "&apv=" + AppUtils.getAppVersionCode() +
                "&appLocation=" + pageSource;
        String url = SpData.getThirdPayUrl() + params;
        // Opens as "webRecharge", so the json header is not appended. The old pageSource becomes
        // signSource and "cz" becomes the pageSource.
        launch(this, url, "webRecharge", pageSource,"cz", null);
    }

    public void exitWithRefresh(boolean needRefresh) {
        // Posting to the WebView's queue runs finishWithRefresh after any pending work on that
        // view.
        webView.post(new Runnable() {
            @Override
            public void run() {
                finishWithRefresh(needRefresh);
            }
        });

    }

    /**
     * Holds the activity and the status-bar event. Its run only hands a ComplaintAssistTask to the
     * main thread after the one second child delay.
     */
    class AssistDelayTask implements Runnable {
        final WebActivity activity;
        private final int mode;

        public AssistDelayTask(WebActivity activity, int event) {
            this.activity = activity;
            this.mode = event;
        }

        @Override
        public void run() {
            GnSchedulers.main(new ComplaintAssistTask(this));
        }
    }

    public void hideRightView() {
        binding.reViewed.getRightView().setVisibility(View.GONE);
    }

    // 投诉/举报页适配软键盘遮挡
    class ComplaintAssistTask implements Runnable {
        final AssistDelayTask delayTask;

        public ComplaintAssistTask(AssistDelayTask delayTask) {
            this.delayTask = delayTask;
        }

        @Override
        public void run() {
            // Only complaint.html and report.html pages get the keyboard adjustment, using the
            // mode from applyStatusBar; other pages are left as they are.
            if (delayTask.activity.webView != null && !TextUtils.isEmpty(delayTask.activity.webView.getUrl()) && (
                    delayTask.activity.webView.getUrl().contains("complaint.html") || delayTask.activity.webView.getUrl().contains("report.html"))) {
                // 申述处理
                AndroidBug5497Workaround.assistActivity(delayTask.activity, delayTask.mode);
            }
        }
    }

    /**
     * 关闭拆章页，需要时通知刷新
     */
    public final void finishWithRefresh(boolean needRefresh) {
        // When the split page still had history, posts 410026 on the main thread with from "start"
        // and the book id, then finishes either way.
        if (needRefresh) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("from", "start");
            params.put("book_id", bookId);
            GnSchedulers.main(() -> {
                RxBus.getDefault().post(new BusEvent(410026, params));
            });
        }
        finish();
    }
}
