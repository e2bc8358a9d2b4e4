/*
 * Declares the callbacks that web page scripts can invoke on the native side, as abstract methods
 * that a concrete subclass implements. Most take one String carrying a JSON payload or a source
 * tag and return nothing. getSignHeader, getNewSign, initSubscribeSkuDetails and webViewIsOpenNoti
 * return a String, and isHasLogin returns a boolean. Nine methods carry @JavascriptInterface here;
 * the class holds no state and no implementation.
 */
package com.cynonor.meganovel.web;

import android.webkit.JavascriptInterface;

public  abstract class BaseManager {
    public abstract void ShareByDialog(String json);

    public abstract void ShareByDirect(String json);

    /**
     * toastAlone  提示的信息
     */
    public abstract void toastAlone(String json);

    public abstract void signInResult(String json);

    public abstract void logEvent(String json);

    public abstract void logClick(String json);

    public abstract void signSuccess(String json);

    public abstract void goStories(String json);
    public abstract void logExpo(String json);

    /**
     * closeDialog  关闭当前的dialog
     */
    public abstract void closeDialog(String json);

    public abstract void dialogWebShow(String json);

    public abstract void callClient(String json);

    public abstract void activityPageClick(String json);

    public abstract void openDeepLink(String json);

    public abstract void logSensor(String json);

    public abstract void startPlayRewardedAd(String json);

    public abstract void logExposureClick(String json);

    public abstract void logPv(String json);

    /**
     * Takes no payload, unlike most callbacks here.
     */
    public abstract void notiRewardComplate();

    public abstract void closePageAndNotifyFrontPage();

    public abstract void initSubscribeStyle(String from);

    @JavascriptInterface
    public abstract void closePage();

    public abstract void popImgResult(String json);

    public abstract void startLoadRewardedAdCache(String json);

    public abstract void isCancelledAccount();

    public abstract void notifyRechargeResult(String data);

    public abstract void doneTask(String json);

    /**
     *获取签名
     */
    public abstract String getSignHeader(String timeStr);

    public abstract void setForbidBackStatus(String json);

    public abstract void restoreSubscribe(String format);

    /**
     * A bridge method's return value goes straight back to the calling script, which is why the
     * SKU and signature getters return a String instead of calling back later.
     */
    public abstract String initSubscribeSkuDetails(String format);

    public abstract String getNewSign(String timeStr,String timeZone);

    //google 好评
    public abstract void showGooglePraiseDialog(String json);

    public abstract void chooseBrowserOpen(String json);

    public abstract void OpenAppSetting(String json);
    public abstract String webViewIsOpenNoti(String json);
    public abstract void submitSubscribe(String message);

    public abstract void exitApp(String json);

    public abstract void openBook(String json);

    /**
     * The boolean is returned to the script directly as the call's result.
     */
    @JavascriptInterface
    public abstract boolean isHasLogin(String json);

    @JavascriptInterface
    public  abstract void toLogin(String json);

    public abstract void openLoginPage(String json);

    public abstract void openMainPage(String json);
    /**
     * 进入google paly的订阅界面
     */
    public abstract void enterGooglePlaySubs(String from);

    @JavascriptInterface
    public abstract void closePageNeedRefresh(String json);

    /**
     * 直接关闭
     */
    public abstract void directClosePage();

    public abstract  void showLeftIcon(String json);

    @JavascriptInterface
    public abstract void toAmountRecharge(String from);

    @JavascriptInterface
    public abstract void openRechargeList(String from);

    @JavascriptInterface
    public abstract void openReadRecord(String json);

    public abstract void signBackNotification(String json);
    //打开签到页面
    @JavascriptInterface
    public abstract void openToSign(String json);

    public abstract void closeAndIntoCreatePage(String json);

    public abstract void closeAndIntoCreateChapterPage(String json);
    @JavascriptInterface
    public abstract void openSearch(String json);

    public abstract void hideRightTitle(String json);

    public abstract void showRightTitle(String json);

    public abstract void showNavAnimation(String json);

    public abstract void closeNavAnimation(String json);

    public abstract void isShowNativeAds(String json);
}
