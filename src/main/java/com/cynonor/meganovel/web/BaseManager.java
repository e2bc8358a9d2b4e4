package com.cynonor.meganovel.web;

import android.webkit.JavascriptInterface;

/**
 * This class defines the calls a web page can make into the app. Most of them take the raw string
 * the page passes.
 */
public  abstract class BaseManager {
    public abstract void ShareByDialog(String data);

    public abstract void ShareByDirect(String data);

    /**
     * toastAlone  提示的信息
     */
    public abstract void toastAlone(String data);

    public abstract void signInResult(String data);

    public abstract void logEvent(String data);

    public abstract void logClick(String data);

    public abstract void signSuccess(String data);

    public abstract void goStories(String data);
    public abstract void logExpo(String data);

    /**
     * closeDialog  关闭当前的dialog
     */
    public abstract void closeDialog(String data);

    public abstract void dialogWebShow(String data);

    public abstract void callClient(String data);

    public abstract void activityPageClick(String data);

    public abstract void openDeepLink(String data);

    public abstract void logSensor(String data);

    public abstract void startPlayRewardedAd(String data);

    public abstract void logExposureClick(String data);

    public abstract void logPv(String data);

    public abstract void notiRewardComplate();

    public abstract void closePageAndNotifyFrontPage();

    public abstract void initSubscribeStyle(String from);

    @JavascriptInterface
    public abstract void closePage();

    public abstract void popImgResult(String result);

    public abstract void startLoadRewardedAdCache(String result);

    public abstract void isCancelledAccount();

    public abstract void notifyRechargeResult(String data);

    public abstract void doneTask(String data);

    /**
     *获取签名
     */
    public abstract String getSignHeader(String timeStr);

    public abstract void setForbidBackStatus(String data);

    public abstract void restoreSubscribe(String format);

    public abstract String initSubscribeSkuDetails(String format);

    /**
     * Like getSignHeader, this hands its result back to the page.
     */
    public abstract String getNewSign(String timeStr,String timeZone);

    //google 好评
    public abstract void showGooglePraiseDialog(String message);

    public abstract void chooseBrowserOpen(String message);

    public abstract void OpenAppSetting(String message);
    /**
     * This returns its answer to the page instead of acting on it.
     */
    public abstract String webViewIsOpenNoti(String message);
    public abstract void submitSubscribe(String message);

    public abstract void exitApp(String message);

    public abstract void openBook(String data);

    @JavascriptInterface
    public abstract boolean isHasLogin(String from);

    @JavascriptInterface
    public  abstract void toLogin(String from);

    public abstract void openLoginPage(String from);

    public abstract void openMainPage(String from);
    /**
     * 进入google paly的订阅界面
     */
    public abstract void enterGooglePlaySubs(String from);

    @JavascriptInterface
    public abstract void closePageNeedRefresh(String from);

    /**
     * 直接关闭
     */
    public abstract void directClosePage();

    public abstract  void showLeftIcon(String from);

    @JavascriptInterface
    public abstract void toAmountRecharge(String from);

    @JavascriptInterface
    public abstract void openRechargeList(String from);

    @JavascriptInterface
    public abstract void openReadRecord(String from);

    public abstract void signBackNotification(String from);
    //打开签到页面
    @JavascriptInterface
    public abstract void openToSign(String from);

    public abstract void closeAndIntoCreatePage(String from);

    public abstract void closeAndIntoCreateChapterPage(String from);
    @JavascriptInterface
    public abstract void openSearch(String from);

    public abstract void hideRightTitle(String from);

    public abstract void showRightTitle(String from);

    public abstract void showNavAnimation(String from);

    public abstract void closeNavAnimation(String from);

    public abstract void isShowNativeAds(String from);
}
