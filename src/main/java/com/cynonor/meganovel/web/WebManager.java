/*
 * Bridges JavaScript running in a hosted WebView to native app behaviour. init configures the
 * WebView and registers this object as "WebApi", so page script can call each @JavascriptInterface
 * method, usually with a JSON string. Handlers read that JSON with opt* defaults, then navigate
 * through JumpPageUtils, post numbered BusEvents on RxBus, log analytics, start recharge or ad
 * flows, or call into the hosting WebActivity, AuthorCenterActivity or an optional BaseDialog.
 * Handlers that expect a later reply first store the page's JS callback name on WebActivity
 * through setCallback. Bridge calls arrive off the main thread, so UI work is posted with
 * GnSchedulers.main or WebView.post.
 */
package com.cynonor.meganovel.web;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.max.MaxAdUtilListener;
import com.cynonor.meganovel.max.MaxAdUtils;
import com.cynonor.meganovel.model.GooglePraiseDialogBean;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.DialogWebView;
import com.cynonor.meganovel.ui.dialog.ShareDialog;
import com.cynonor.meganovel.ui.h5.WebActivity;
import com.cynonor.meganovel.ui.secondary.StoreSecondaryActivity;
import com.cynonor.meganovel.ui.writer.AuthorCenterActivity;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ExitAppUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.RechargeUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.utils.share.ShareUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WebManager extends BaseManager {
    private String adid;
    /**
     * Host screen shared by every handler; most handlers check CheckUtils.activityIsDestroy and
     * the WebActivity or AuthorCenterActivity type before calling into it.
     */
    private BaseActivity mActivity;
    private WebView mWebView;
    /**
     * Set only by the dialog constructor; dialog handlers do nothing while it is null, and
     * closeDialog resets it to null.
     */
    private BaseDialog baseDialog;
    /**
     * Passed unchanged into the recharge, restore and launchWeb calls, and added to the map logged
     * by logPv.
     */
    private String pageSource;
    /**
     * Default tracking data for recharges; submitSubscribe uses it only when the page supplies no
     * "tracks" of its own.
     */
    private TracksBean tracksBean;
    /**
     * Set only by the five-argument constructor and read only by showGooglePraiseDialog, as the
     * payload of event 10095.
     */
    private String signSource;

    /**
     * Page-only bridge with no dialog and no sign source, so the dialog handlers do nothing and
     * event 10095 carries null.
     */
    public WebManager(BaseActivity mActivity, WebView mWebView, String pageSource, TracksBean tracksBean) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    /**
     * Same as the basic constructor, but also keeps signSource for the praise-dialog event.
     */
    public WebManager(BaseActivity mActivity, WebView mWebView, String pageSource, TracksBean tracksBean, String signSource) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
        this.signSource = signSource;
    }

    /**
     * Bridge for a page shown inside a dialog, which lets popImgResult, logExposureClick,
     * dialogWebShow and closeDialog reach that dialog.
     */
    public WebManager(BaseActivity mActivity, WebView mWebView, BaseDialog baseDialog, String pageSource, TracksBean tracksBean) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.baseDialog = baseDialog;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    /**
     * Must run before the page loads script that calls the bridge, because the "WebApi" object
     * only exists after addJavascriptInterface.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void init() {
        WebSettings settings = mWebView.getSettings();
        // Required for the page's script to run at all, and so for any bridge call to happen.
        settings.setJavaScriptEnabled(true);
        //不允许页面放大
        settings.setSupportZoom(false);
        // 设置缓存方式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        //不保存密码
        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // Lets the page's viewport meta tag control layout width instead of the default
        // fixed-width viewport.
        settings.setUseWideViewPort(true);
        //开启DOM storage
        settings.setDatabaseEnabled(true);
        // Pages that use localStorage or sessionStorage need DOM storage; without it those APIs
        // are unavailable to the script.
        settings.setDomStorageEnabled(true);

        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置不调试
        WebView.setWebContentsDebuggingEnabled(false);

        // A secure page may not load plain-HTTP subresources; such requests are blocked rather
        // than shown.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Fully transparent, so the host layout behind the WebView shows until the page paints its
        // own background.
        mWebView.setBackgroundColor(0x00000000);
        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(false);
        // Page script calls these methods as window.WebApi.<name>(...); only methods marked
        // @JavascriptInterface are reachable.
        mWebView.addJavascriptInterface(this, "WebApi");
    }

    @Override
    @JavascriptInterface
    public String initSubscribeSkuDetails(String json) {
        try {
            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (mActivity instanceof WebActivity) {
                    return ((WebActivity) mActivity).getLocalizationJson();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public void initSubscribeStyle(String json) {
        try {
            LogUtils.i("====initSubscribeStyle :" + json);
            JSONObject object = new JSONObject(json);
            String callback = object.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
                RxBus.getDefault().post(new BusEvent(10068, 1));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void restoreSubscribe(String json) {
        LogUtils.i("====Subscribe restoreSubscribe ");
        if (CheckUtils.activityIsDestroy(mActivity)) return;
        GnSchedulers.main(() -> RechargeUtils.restore(mActivity, "21", pageSource, 2));
    }

    @Override
    @JavascriptInterface
    public void setForbidBackStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean isForbid = jsonObject.optBoolean("isForbid", false);
            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).setPaying(isForbid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void isCancelledAccount() {
        try {
            if (CheckUtils.activityIsDestroy(mActivity)) {
                return;
            }
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).finishRecharge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void showLeftIcon(String json) {
        LogUtils.d("showLeftIcon: json=" + json);
        // Both parsing and the icon update run inside the main-thread task, so a JSON error is
        // caught there; a missing "type" gives 0.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int type = jsonObject.optInt("type", 0);
                    if (mActivity != null && mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).updateLeftIcon(type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public String webViewIsOpenNoti(String json) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The helper is obtained with an empty string argument; only its permission check is
            // used here.
            AuthorizationHelper authorizationHelper = AuthorizationHelper.holder.getInstance("");
            boolean isNotiOpen = authorizationHelper.isNotificationPermissionGranted();
            if (isNotiOpen) {
                return "1";
            } else {
                return "0";
            }
        } else {
            return "1";
        }
    }

    @Override
    @JavascriptInterface
    public void notiRewardComplate() {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).resetAuthorizationInfo();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void OpenAppSetting(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).requestNotificationAuthorization();
            }
        }
    }


    @Override
    @JavascriptInterface
    public void popImgResult(String json) {
        // Runs on a background scheduler, not the main thread, so the dialog callbacks here are
        // invoked off the UI thread.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String type = jsonObject.optString("type");
                    if (null != baseDialog) {
                        baseDialog.onPopImgResult(type);
                    }
                    // Only on API 33+ with a DialogWebView: event 410019 carries "sjhd" or "schd"
                    // when the base URL is exactly that string, otherwise "". The same mapping
                    // appears in closeDialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && null != baseDialog && baseDialog instanceof DialogWebView) {
                        String baseUrl = ((DialogWebView) baseDialog).getBaseUrl();
                        switch (baseUrl) {
                            case "sjhd":
                                RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                                break;
                            case "schd":
                                RxBus.getDefault().post(new BusEvent(410019, "schd"));
                                break;
                            default:
                                RxBus.getDefault().post(new BusEvent(410019, ""));
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void toastAlone(String json) {
        // Shows nothing for empty JSON, invalid JSON or an empty "msg".
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String msg = jsonObject.optString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    ToastAlone.showShort(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void signSuccess(String json) {
        // The JSON is ignored; the stored sign flag is set before event 10020 is posted, so
        // listeners already see the new status.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                SpData.setSignStatus(true);
                RxBus.getDefault().post(new BusEvent(10020, 0));
            }
        });
    }

    @Override
    @JavascriptInterface
    public void signInResult(String json) {
        // Forwards the page's sign-in outcome to SensorLog on a background thread; a missing
        // "bonus" becomes 0 and a missing "is_success" becomes false.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String actType = jsonObject.optString("act_type");
                    String taskType = jsonObject.optString("task_type");
                    String taskName = jsonObject.optString("task_name");
                    int bonus = jsonObject.optInt("bonus");
                    boolean isSuccess = jsonObject.optBoolean("is_success");

                    SensorLog.getInstance().signInResult(actType, taskType, taskName, bonus, isSuccess);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void signBackNotification(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String bonus = jsonObject.optString("bonus");
            String awardUnit = jsonObject.optString("awardUnit");

            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).checkSignPushPopup(bonus, awardUnit);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void activityPageClick(String json) {
        // Logs a click on the activity page through SensorLog on the main thread, with the same
        // field defaults as signInResult plus the button name.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String actType = jsonObject.optString("act_type");
                    String taskType = jsonObject.optString("task_type");
                    String taskName = jsonObject.optString("task_name");
                    int bonus = jsonObject.optInt("bonus");
                    String buttonName = jsonObject.optString("button_name");

                    SensorLog.getInstance().activityPageClick(actType, taskType, taskName, bonus, buttonName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void openToSign(String json) {
        JumpPageUtils.openSign(mActivity);
    }

    @Override
    @JavascriptInterface
    public void openMainPage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int tabNum = jsonObject.optInt("tabNum");
            JumpPageUtils.launchMainTab(mActivity, tabNum);
            mActivity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public boolean isHasLogin(String json) {
        return SpData.getLoginStatus();
    }

    @Override
    @JavascriptInterface
    public void toLogin(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JumpPageUtils.lunchLogin(mActivity);
    }

    @Override
    @JavascriptInterface
    public void logExposureClick(String json) {
        if (null != baseDialog) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String bookId = jsonObject.optString("bookId");
                String bookName = jsonObject.optString("bookName");
                String columnName = jsonObject.optString("column_name");
                baseDialog.onSubmit(bookId, bookName, columnName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void logExpo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String action = jsonObject.optString("action");
            String channelId = jsonObject.optString("channel_id");
            String channelName = jsonObject.optString("channel_name");
            String channelPos = jsonObject.optString("channel_pos");
            String columnId = jsonObject.optString("column_id");
            String columnName = jsonObject.optString("column_name");
            String columnPos = jsonObject.optString("column_pos");
            String contentId = jsonObject.optString("content_id");
            String contentName = jsonObject.optString("content_name");
            String contentPos = jsonObject.optString("content_pos");
            String contentType = jsonObject.optString("content_type");
            GnLog.getInstance().logExposure("h5hd", action, channelId, channelName, channelPos, columnId, columnName
                    , columnPos, contentId, contentName, contentPos, contentType, TimeUtils.getFormatDate(), "", "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void showRightTitle(String json) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).showRightQuestionIcon();
                } else if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).showRightImage();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void hideRightTitle(String json) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).hideRightImage();
                } else if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).hideRightView();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void goStories(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int tabType = jsonObject.optInt("tabType", 0);
            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (tabType == 1) {
                    RxBus.getDefault().post(new BusEvent(10083));
                } else if (tabType == 2) {
                    JumpPageUtils.openWriterCenter(mActivity);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 关闭当前页面，进入创建页面
    @Override
    @JavascriptInterface
    public void closeAndIntoCreatePage(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity))
            if (mActivity instanceof WebActivity) {
                if (null != mWebView) {
                    // The launch and finish are queued on the WebView's UI thread. The new screen
                    // starts before this one finishes, so the user never falls back to an empty
                    // stack. Nothing happens if the WebView is null.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            JumpPageUtils.openCreateBook(mActivity, "");
                            mActivity.finish();
                        }
                    });
                }
            }
    }

    // 进入章节列表页面，作者创建最新章节
    @Override
    @JavascriptInterface
    public void closeAndIntoCreateChapterPage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String bookId = jsonObject.optString("bookId");
            String bookName = jsonObject.optString("bookName");
            String writeStatusDisplay = jsonObject.optString("writeStatusDisplay");
            GnSchedulers.main(() -> {
                if (!StringUtil.isEmpty(bookId)) {
                    if (CheckUtils.activityIsDestroy(mActivity)) {
                        return;
                    } else {
                        if (mActivity instanceof WebActivity) {
                            JumpPageUtils.lunchHomeChapterListActivity(mActivity, bookId, bookName, 0, writeStatusDisplay);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not a bridge method; the host calls it to blank the WebView by loading "about:blank" on the
     * main thread, and also reports that load through the analytics helper.
     */
    public void clear() {
        String aboutBlank = "about:blank";
        if (null != mWebView) {
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(aboutBlank);
                    SensorsDataAutoTrackHelper.loadUrl2(mWebView, aboutBlank);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void exitApp(String json) {
        ExitAppUtils.getInstance().exitApp(mActivity);
    }

    @Override
    @JavascriptInterface
    public void isShowNativeAds(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean isShow = jsonObject.optBoolean("isShow");
            String adid = jsonObject.optString("adid");
            int countDownTime = jsonObject.optInt("countDownTime");

            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    if (!CheckUtils.activityIsDestroy(mActivity)) {
                        if (mActivity instanceof WebActivity) {
                            ((WebActivity) mActivity).setupNativeAd(isShow, adid, countDownTime);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求系统外部浏览器
    @Override
    @JavascriptInterface
    public void chooseBrowserOpen(String json) {
        // Opens "url" in an external browser; a missing key passes "".
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.optString("url");
            JumpPageUtils.launchSystemBrowser(mActivity, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void callClient(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String actionType = jsonObject.optString("actionType");
            String action = jsonObject.optString("action");

            switch (actionType) {
                case "GEM_PAGE":
                    JumpPageUtils.lunchGemsDetail(mActivity, 1);
                    break;
                case "RECHARGE":
                    // 客户端-充值活动，多传一个money、productId、moneyId
                    String money = jsonObject.optString("money");
                    String productId = jsonObject.optString("productId");
                    String moneyId = jsonObject.optString("moneyId");
                    String activityId = jsonObject.optString("activityId");
                    String payWay = jsonObject.optString("payWay");

                    // Defaults to 1 because a missing or non-numeric "orderType" makes parseInt
                    // throw, and that is ignored. For example, "3" gives 3 and "" keeps 1.
                    int orderType = 1;
                    try {
                        String orderTypeStr = jsonObject.optString("orderType");
                        orderType = Integer.parseInt(orderTypeStr);
                    } catch (Exception ignore) {

                    }
                    // Money info is built from the page fields: moneyId becomes the id, and the
                    // money string becomes the name.
                    RechargeMoneyInfo rechargeMoneyInfo = new RechargeMoneyInfo();
                    rechargeMoneyInfo.setId(moneyId);
                    rechargeMoneyInfo.setProductId(productId);
                    rechargeMoneyInfo.setName(money);
                    rechargeMoneyInfo.setActivityId(activityId);
                    // Copied into a new local because the lambda can only capture an effectively
                    // final variable, and orderType is reassigned above.
                    int type = orderType;
                    GnSchedulers.main(() -> RechargeUtils.recharge(mActivity, rechargeMoneyInfo, false, pageSource, "", payWay, tracksBean, type));
                    break;

                case "URL":
                    // Opens the URL held in "action" in the in-app web page with this bridge's
                    // source and tracks; an empty action is ignored.
                    if (!TextUtils.isEmpty(action))
                        JumpPageUtils.launchWeb(mActivity, action, pageSource, tracksBean);
                    break;

                case "CHANNEL":
                    // 跳转首页固定频道，action为频道id
                    JumpPageUtils.launchMainCommonTabById(mActivity, 1, action);
                    break;

                case "RECHARGE_LIST":
                    // 跳转到充值页面
                    JumpPageUtils.launchRecharge(mActivity, "", "h5");
                    break;

                case "BOOK":
                    // 跳转小说详情页，action为bookId
                    LogUtils.d("ActionType.BOOK: " + action);
                    JumpPageUtils.openBookDetail(mActivity, action);
                    break;

                case "SIGN_TASK":
                    // 跳转签到页面
                    JumpPageUtils.launchSignPage(mActivity, "h5hd");
                    break;

                case "READER":
                    // 跳转阅读页面
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }
                    // A book already on the shelf opens with its kept info, while any other id
                    // opens with changed info. An empty action returns from the whole method, and
                    // the entry way is set before either launch.
                    Book book = DBUtils.getBookInstance().findShelfBookByBookId(action);
                    AppConst.bookEnterWay = "activityPage";
                    if (null != book) {
                        JumpPageUtils.openReaderAndKeepGHInfo(mActivity, book.bookId);
                    } else {
                        JumpPageUtils.openReaderAndChangeGHInfo(mActivity, action);
                    }
                    break;

                case "CARTOON_BOOK":
                    // 跳转详情页，action为bookId
                    LogUtils.d("ActionType.CARTOON_BOOK: " + action);
                    JumpPageUtils.openComicDetail(mActivity, action);
                    break;

                case "CARTOON_READER":
                    // 跳转阅读页，action为bookId
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }
                    Book bookComi = DBUtils.getBookInstance().findShelfBookByBookId(action);
                    AppConst.bookEnterWay = "activityPage";
                    if (null != bookComi) {
                        JumpPageUtils.openReaderComicAndKeepGHInfo(mActivity, bookComi.bookId);
                    } else {
                        JumpPageUtils.openReaderComicAndChangeGHInfo(mActivity, action);
                    }
                    break;

                // Always passes false for the extra-params flag; openDeepLink lets the page choose
                // it.
                case "DEEPLINK":
                    IntentUtils.openDeepLink(mActivity, action, false);
                    break;
                case "PAGE_LIST":
                    if (!StringUtil.isEmpty(action)) {
                        // An action such as "a_b" splits into lunch(a, b, null, null), and later
                        // segments like "c" in "a_b_c" are ignored. Without an underscore, the
                        // whole action is passed as the single id.
                        if (action.contains("_")) {
                            String[] interest = action.split("_");
                            StoreSecondaryActivity.lunch(mActivity, interest[0], interest[1], null, null);
                        } else {
                            StoreSecondaryActivity.lunch(mActivity, action, null);
                        }

                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openDeepLink(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.optString("action");
            boolean isNeedParams = jsonObject.optBoolean("isNeedParams", false);
            IntentUtils.openDeepLink(mActivity, url, isNeedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openReadRecord(String json) {
        // 跳转到书架的阅读记录
        JumpPageUtils.launchMainTab(mActivity, 0, 1);
    }

    @Override
    @JavascriptInterface
    public void dialogWebShow(String json) {
        if(SpData.getRatePopUp()){
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String position = jsonObject.optString("position");
                    String bookId = jsonObject.optString("bookId");
                    String bookName = jsonObject.optString("bookName");
                    String columnName = jsonObject.optString("column_name");

                    // The dialog gets the book fields first, then "position" chooses an event:
                    // POPUP_BOOKS posts 10018, POPUP_LIBRARY posts 10019, and anything else posts
                    // nothing.
                    if (null != baseDialog) {
                        baseDialog.onResult(bookId,bookName,columnName);
                    }

                    switch (position) {
                        case "POPUP_BOOKS":
                            RxBus.getDefault().post(new BusEvent(10018));
                            break;

                        case "POPUP_LIBRARY":
                            RxBus.getDefault().post(new BusEvent(10019));
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void closeDialog(String json) {
        // All work happens on the main thread. A showing dialog is dismissed and event 410016
        // carries "from_close", false when absent. Otherwise, on API 33+ with a DialogWebView,
        // event 410019 is posted as in popImgResult.
        GnSchedulers.main(() -> {
            if (null != baseDialog && baseDialog.isShowing()) {
                baseDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean isClose = jsonObject.optBoolean("from_close");

                    RxBus.getDefault().post(new BusEvent(410016, isClose));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && null != baseDialog
                    && baseDialog instanceof DialogWebView) {
                String baseUrl = ((DialogWebView) baseDialog).getBaseUrl();
                switch (baseUrl) {
                    case "sjhd":
                        RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                        break;
                    case "schd":
                        RxBus.getDefault().post(new BusEvent(410019, "schd"));
                        break;
                    default:
                        RxBus.getDefault().post(new BusEvent(410019, ""));
                        break;
                }
            }
            // Cleared in every case, so after one close call, all later dialog handlers on this
            // bridge do nothing.
            baseDialog = null;
        });
    }

    @Override
    @JavascriptInterface
    public void notifyRechargeResult(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int result = jsonObject.optInt("result", 0);    // 1：充值成功
            String target = jsonObject.optString("target", "");
            String orderId = jsonObject.optString("orderId", "");

            if (result == 1) { // 成功
                if (mActivity != null)
                    if (mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).setRechargeOrder(orderId);
                    }
            } else {
                // Both failure paths show the same toast; only a target other than "order" also
                // starts third-party recharge on a WebActivity.
                if (target.equals("order")) {
                    ToastAlone.showFailure(R.string.str_fail);
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                    if (mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).launchThirdPayRecharge();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openBook(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int type = jsonObject.optInt("type");
            String bookId = jsonObject.optString("bookId");
            if (!TextUtils.isEmpty(bookId)) {
                AppConst.bookEnterWay = "activityPage";
                switch (type) {
                    case 1:        //小说阅读页面
                        JumpPageUtils.openReaderAndChangeGHInfo(mActivity, bookId);
                        break;
                    case 2:    //小说详情页面
                        JumpPageUtils.openBookDetail(mActivity, bookId);
                        break;
                    case 3:    //漫画阅读页面
                        JumpPageUtils.openReaderComicAndChangeGHInfo(mActivity, bookId);
                        break;
                    case 4: //漫画详情页面
                        JumpPageUtils.openComicDetail(mActivity, bookId);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openSearch(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String key = jsonObject.optString("key", "");
            JumpPageUtils.openSearch(mActivity, key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openRechargeList(String json) {
        // 跳转到充值页面
        JumpPageUtils.launchRecharge(mActivity, "", "h5");
    }

    @Override
    @JavascriptInterface
    public void openLoginPage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JumpPageUtils.lunchLogin(mActivity);
    }

    @Override
    @JavascriptInterface
    public void enterGooglePlaySubs(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            JumpPageUtils.launchGooglePlaySubs(mActivity);
        }
    }

    /**
     * Flattens top-level keys into strings through optString, so {"event":"x","n":5} becomes
     * {"event":"x","n":"5"}, and nested objects become their JSON text. Invalid JSON returns null.
     */
    private HashMap<String, Object> jsonToHashMap(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys(); // 获取所有的key

            if (null != keys) {
                HashMap<String, Object> map = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next(); // 获取key
                    String value = jsonObject.optString(key); // 获取对应的value
                    map.put(key, value); // 将key-value存入HashMap
                }
                return map;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public void closeNavAnimation(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).applyStatusBar(1);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void showNavAnimation(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).applyStatusBar(0);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void closePageNeedRefresh(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity)) {
            if (mActivity instanceof WebActivity) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean isRefresh = jsonObject.optBoolean("isRefresh");
                    ((WebActivity) mActivity).exitWithRefresh(isRefresh);
                } catch (Exception e) {
                    ((WebActivity) mActivity).exitWithRefresh(false);
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void logSensor(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String eventName = (String) jsonObject.get("eventName");
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            SensorLog.getInstance().logEvent(eventName, jsonObject);
        } catch (JSONException e) {
            LogUtils.e("JSONException");
        }

    }

    @Override
    @JavascriptInterface
    public void logEvent(String json) {
        HashMap<String, Object> map = jsonToHashMap(json);
        String eventCode = "event";
        if (null != map) {
            eventCode = (String) map.get("event");
        }
        GnLog.getInstance().logEvent(eventCode, map);
    }

    @Override
    @JavascriptInterface
    public void logPv(String json) {
        HashMap<String, Object> map = jsonToHashMap(json);
        String pageCode = "WebActivity";
        String actType = "";
        String bookId = "";
        String bookName = "";
        if (null != map) {
            pageCode = (String) map.get("name");
            actType = (String) map.get("act_type");
            bookId = (String) map.get("bookId");
            bookName = (String) map.get("bookName");
            map.put("pageSource", pageSource);
        }

        GnLog.getInstance().logPv(pageCode, map, null);

        // The SensorLog page view is sent only when "act_type" is present and non-empty;
        // TextUtils.isEmpty treats a null map value as empty.
        if (!TextUtils.isEmpty(actType)) {
            SensorLog.getInstance().activityPageView(bookId, bookName, actType);
        }

    }

    @Override
    @JavascriptInterface
    public void logClick(String json) {
        HashMap<String, Object> map = jsonToHashMap(json);
        String moduleCode = "module";
        String zoneCode = "zone";
        if (null != map) {
            moduleCode = (String) map.get("module");
            zoneCode = (String) map.get("zone");
        }

        GnLog.getInstance().logClick(moduleCode, zoneCode, null, map);
    }

    @Override
    @JavascriptInterface
    public void submitSubscribe(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        LogUtils.i("====Subscribe submitSubscribe= " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String id = jsonObject.optString("id");
            String productId = jsonObject.optString("productId");
            String payTypeId = jsonObject.optString(
                    "payTypeId");
            String activityId = jsonObject.optString("activityId");
            String callback = jsonObject.optString("callback");
            String money = jsonObject.optString("money");
            String tracks = jsonObject.optString("tracks");
            String pageResource = jsonObject.optString("pageResource");
            int orderType = jsonObject.optInt("orderType");
            int discountType = jsonObject.optInt("discountType");

            // A "tracks" string holding JSON is parsed into its own TracksBean; otherwise the
            // bridge's constructor tracks are used when the purchase starts.
            TracksBean tracksBean = null;
            if(!TextUtils.isEmpty(tracks)){
                tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            }
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }

            RechargeMoneyInfo info = new RechargeMoneyInfo();
            info.setId(id);
            info.setProductId(productId);
            info.setName(money);
            info.setActivityId(activityId);

            TracksBean finalTracksBean = tracksBean;
            GnSchedulers.main(() -> {
                String sourcePage = null;
                // The source page is resolved on the main thread: an empty pageResource or "self"
                // becomes "h5_cz", and any other value such as "banner" is passed through as is.
                if (!TextUtils.isEmpty(pageResource)) {
                    sourcePage = pageResource;
                    if (sourcePage.equals("self")) {
                        sourcePage = "h5_cz";
                    }
                } else {
                    sourcePage = "h5_cz";
                }
                TracksBean mtracks = finalTracksBean != null ? finalTracksBean : this.tracksBean;

                RechargeUtils.recharge(mActivity, info, false, pageSource, sourcePage, "22", mtracks, orderType,discountType);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void toAmountRecharge(String json) {
        JumpPageUtils.launchRecharge(mActivity, "", "h5");
    }

    @Override
    @JavascriptInterface
    public void closePage() {

        if (mActivity != null && !CheckUtils.activityIsDestroy(mActivity))
            if (mActivity instanceof WebActivity) {
                if (null != mWebView) {
                    // canGoBack and goBack must run on the UI thread, so they are posted to the
                    // WebView instead of running on the bridge thread.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                mActivity.finish();
                            }
                        }

                    });
                }
            }
    }

    @Override
    @JavascriptInterface
    public void doneTask(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");

            if (TextUtils.equals(type, "bindEmail")) {
                LogUtils.med("完成刷新任务，刷新充值列表！");
                RxBus.getDefault().post(new BusEvent(10402));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    @JavascriptInterface
    public void showGooglePraiseDialog(String json) {
        GooglePraiseDialogBean googlePraiseDialogBean = GsonUtils.fromJson(json, GooglePraiseDialogBean.class);
        if (null != googlePraiseDialogBean) {
            // Only the exact status "yes" clears the stored praise-dialog flag and posts event
            // 10095 with signSource.
            if (!TextUtils.isEmpty(googlePraiseDialogBean.getShowStatus()) && googlePraiseDialogBean.getShowStatus().equals("yes")) {
                SpData.setGooglePraiseDialog(false);
                RxBus.getDefault().post(new BusEvent(10095, signSource));
            }
            // "boy" stores preference 1 and "girl" stores 2, each followed by Global.updateGender;
            // any other gender value is ignored.
            if (!TextUtils.isEmpty(googlePraiseDialogBean.getGender())) { // gender
                if (googlePraiseDialogBean.getGender().equals("boy")) {
                    SpData.setUserPhSetting(1);
                    Global.updateGender();
                }

                if (googlePraiseDialogBean.getGender().equals("girl")) {
                    SpData.setUserPhSetting(2);
                    Global.updateGender();
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void startPlayRewardedAd(String json) {
        MaxAdUtils.startPlayRewardedAd(json, mActivity, new MaxAdUtilListener() {
            @Override
            public void loadErrorWithCode(int errorCode, String errorMessage) {
                // Load error codes 204, 9 and 3 report status 0, and any other code reports 3. For
                // example, code 9 gives 0 and code 500 gives 3.
                if (204 == errorCode || 9 == errorCode || 3 == errorCode) {
                    RxBus.getDefault().post(new BusEvent(10068, MaxAdUtils.getCallBackInfo(0, errorMessage)));
                } else {
                    RxBus.getDefault().post(new BusEvent(10068, MaxAdUtils.getCallBackInfo(3, errorMessage)));

                }

            }

            @Override
            public void loadSuccess() {

            }

            @Override
            public void failToShow(String errorMessage) {
                RxBus.getDefault().post(new BusEvent(10068, MaxAdUtils.getCallBackInfo(3, errorMessage)));
            }

            @Override
            public void earnedReward(String errorMessage) {
                RxBus.getDefault().post(new BusEvent(10068, MaxAdUtils.getCallBackInfo(1, errorMessage)));

            }

            @Override
            public void setWebCallback(String callback) {
                // MaxAdUtils supplies the page's callback name through this hook; it is stored
                // only when non-empty, so later 10068 results can be routed back.
                if (!TextUtils.isEmpty(callback)) {
                    setCallback(callback);
                }
            }

            @Override
            public void onAdClose(boolean isImmediate, String errorMessage) {
                if (!isImmediate) {
                    RxBus.getDefault().post(new BusEvent(10068, MaxAdUtils.getCallBackInfo(2, errorMessage)));
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdRevenuePaid() {

            }
        });

    }

    @Override
    @JavascriptInterface
    public void startLoadRewardedAdCache(String json) {
        MaxAdUtils.startLoadRewardedAdCache(json, mActivity);
    }

    /**
     * Only a WebActivity stores the callback name; with any other host, the name is dropped
     * without notice.
     */
    private void setCallback(String callback) {
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setJsCallback(callback);
        }
    }

    @Override
    @JavascriptInterface
    public String getNewSign(String timeStr, String timeZone) {
        // Script can pass the two-character text "" (two double quotes) for an empty time, and
        // this turns it into a real empty string before the header data is built.
        if (TextUtils.equals(timeStr, "\"\"")) {
            timeStr = "";
        }
        return AppUtils.getH5HeaderData(timeStr, timeZone);
    }

    @Override
    @JavascriptInterface
    public String getSignHeader(String timeStr) {
        String timeZone = "";
        if (TextUtils.equals(timeStr, "\"\"")) {
            timeStr = "";
        }
        return AppUtils.getH5HeaderData(timeStr, timeZone);
    }

    @Override
    @JavascriptInterface
    public void closePageAndNotifyFrontPage() {
        RxBus.getDefault().post(new BusEvent(300001));
        mActivity.finish();
    }

    @Override
    @JavascriptInterface
    public void directClosePage() {
        if (!CheckUtils.activityIsDestroy(mActivity))
            if (mActivity instanceof WebActivity) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.finish();
                    }
                });
            }

    }

    @Override
    @JavascriptInterface
    public void ShareByDialog(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String shareUrl = jsonObject.optString("shareUrl");
            GnSchedulers.main(() -> new ShareDialog(mActivity, shareUrl, "h5hd").show());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void ShareByDirect(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String shareLabel = jsonObject.optString("shareTarget");
            String shareUrl = jsonObject.optString("shareUrl");

            switch (shareLabel) {
                case "FACEBOOK":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.facebook.katana");
                    break;
                case "TWITTER":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.twitter.android");
                    break;
                case "WHATSAPP":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.whatsapp");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
