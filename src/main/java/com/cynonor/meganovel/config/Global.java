/*
 * Central static configuration for the app's network layer. It holds the server base addresses and
 * relative web-page paths, builds the map of common request headers from stored user and device
 * data, and makes full page URLs by appending paths to whatever getBaseURL picks. Header values
 * live in two places, the shared HttpGlobal instance and the local httpHeaders map. Every update
 * method writes both, but touches the local map only once it exists. initGAID fills the device id
 * in the background and patches both header stores when it arrives.
 */
package com.cynonor.meganovel.config;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class Global {

    /**
     * Set through setApplication; getGlobalContext falls back to it only when AppConst has no app.
     */
    public static Application application;
    public static HttpParams httpParams;
    /**
     * Null until initHeaders or setHttpHeaders runs. Most update methods check for null so they
     * skip the local copy until it is built, and getCommonHeader builds it on demand.
     */
    public static HttpHeaders httpHeaders;
    /**
     * Empty by default, which makes getBaseURL skip it and fall through to apiAkmUrl.
     */
    public static String baseUrlOverride = "";
    /**
     * Default base address that getBaseURL returns when neither a dev-mode test URL nor an
     * override is set.
     */
    public static String apiAkmUrl = "https://api-akm.bookapp.example/";
    public static String apiUrl = "https://api.bookapp.example/";
    public static String devUrl = "http://m.dev.staging.example/";
    public static String qatUrl = "http://www.qat.staging.example/";
    public static String hotUrl = "http://www.hot.staging.example/";
    public static String dexUrl = "http://www.dex.staging.example/";
    public static String speUrl = "http://www.spe.staging.example/";
    public static String yfbUrl = "https://yfbapi.bookapp.example/";
    /**
     * The page paths below have no leading slash. They are appended directly to a base that, like
     * the built-in ones, ends with "/".
     */
    public static String termOfUsePath = "haiwai_other/static_file/term_of_use.html";
    public static String privacyPolicyPath = "haiwai_other/static_file/privacy_policy.html";
    public static String writeBenefitsPath = "haiwai_other/static_file/write_benefis/index.html";
    public static String signInPath = "haiwai_other/sign_in/sign_in.html";
    public static String dmcaPath = "haiwai_other/static_file/dmca.html";
    public static String helpGemPath = "haiwai_other/static_file/helpGem.html";
    public static String helpRankingPath = "haiwai_other/static_file/helpRanking.html";
    public static String userCenterUrl = "https://www.bookapp.example/user_center";
    public static String payQaPath = "other/pay/qa.html";
    public static String splitBooksQaPath = "other/static_file/splitBooksQA.html";
    public static String reportAuthorPath = "haiwai_other/activity/report.html";
    public static String complaintPath = "other/activity/complaint.html";
    public static String incomePath = "income";
    public static String writerBenefitsPath = "other/static_file/write_benefis/index.html";
    /**
     * Ends with an open query parameter, so callers of getWriterListContract append the book id
     * themselves; writerListBannerPath works the same way with follow.
     */
    public static String writerContractPath = "agency?bookId=";
    public static String writerListBannerPath = "other/activity/bookPromotion.html?follow=";
    public static String cancellationPath = "other/activity/account-cancellation.html";
    public static String webRechargePath = "other/pay/index.m.html";
    public static String subscriptionCenterPath = "other/activity/subscription-center.html";
    /**
     * Absolute address, returned as is by getGooglePlaySubsCenterUrl without going through
     * getBaseURL.
     */
    public static String googlePlaySubscriptionsUrl = "https://play.google.com/store/account/subscriptions";

    private static String getApi() {
        if (TextUtils.equals("online", "online")) {
            return apiAkmUrl;
        }
        if (TextUtils.equals("qat", "online")) {
            return qatUrl;
        }
        if (TextUtils.equals("spe", "online")) {
            return speUrl;
        }
        if (TextUtils.equals("dex", "online")) {
            return dexUrl;
        }
        if (TextUtils.equals("hot", "online")) {
            return hotUrl;
        }
        if (TextUtils.equals("yfb", "online")) {
            return yfbUrl;
        }
        if (TextUtils.equals("dev", "online")) {
            return devUrl;
        }
        return apiAkmUrl;
    }

    public static void initParams() {
    }

    /**
     * Rebuilds the local header map from scratch on each call and replaces any earlier one, so
     * values pushed in by the update methods survive only if SpData or AppUtils now return them
     * too. Numeric values are turned into strings with + "" because the map holds strings.
     * HttpGlobal is not touched here.
     */
    public static void initHeaders() {
        httpHeaders = new HttpHeaders();
        httpHeaders.put("Authorization", SpData.getUserToken());
        httpHeaders.put("platform", "ANDROID");
        httpHeaders.put("appVersion", AppUtils.getAppVersionCode() + "");
        httpHeaders.put("userId", SpData.getUserId());
        httpHeaders.put("channelCode", AppUtils.getChannelCode());
        httpHeaders.put("pname", AppUtils.getPkna());
        httpHeaders.put("apn", AppUtils.getNetworkType() + "");
        httpHeaders.put("deviceId", AppUtils.getGAID());
        httpHeaders.put("androidId", AppUtils.getAndroidID());
        httpHeaders.put("language", AppUtils.getLanguage());
        httpHeaders.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        httpHeaders.put("p", "131");
        httpHeaders.put("localTime", AppUtils.getLocalTime());
        httpHeaders.put("timeZone", AppUtils.getCurrentTimeZone());
        httpHeaders.put("gender", SpData.getUserGender());
        httpHeaders.put("adjustAdid", SpData.getAdjustAdId());
        httpHeaders.put("afid", SpData.getAFID());
        httpHeaders.put("mcc", AppUtils.getTcStatus());
        httpHeaders.put("variableChannelCode", SpData.getVariableChannelCode());
        httpHeaders.put("variableBid", SpData.getTFBIid());
        httpHeaders.put("os", AppUtils.getOSInfo());
        httpHeaders.put("model", AppUtils.getModel());
        httpHeaders.put("brand", AppUtils.getBrand());
        httpHeaders.put("originalChid", AppUtils.getOriginalChannelCode());
        httpHeaders.put("romSize", SpData.getRom() + "");
        httpHeaders.put("ramSize", SpData.getRam() + "");
        httpHeaders.put("hardWare", SpData.getHD());
        httpHeaders.put("scWidth", SpData.getSCW() + "");
        httpHeaders.put("scHeight", SpData.getSCH() + "");
        httpHeaders.put("scDesc", SpData.getSCDes());
        httpHeaders.put("deviceType", AppUtils.getDeviceType());
    }


    /**
     * Same JSON as the overload below, but with no sign entry.
     */
    public static String getCommonHeader() {
        return getCommonHeader(null);
    }


    /**
     * Tries AppConst's app first, then the stored application, and returns AppContext's instance
     * when both are null.
     */
    public static Context getGlobalContext() {
        if (AppConst.getApp() != null) {
            return AppConst.getApp();
        }
        if (getApplication() != null) {
            return getApplication();
        }
        return AppContext.getInstance();
    }

    /**
     * Skips the lookup once a GAID is stored, so the lookup repeats only until one non-empty id
     * has been saved.
     */
    public static void initGAID() {
        if (!TextUtils.isEmpty(SpData.getGAID())) {
            return;
        }
        // getAdvertisingIdInfo is a blocking call that Play services refuses on the main thread,
        // so the lookup is handed to GnSchedulers.child.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(Global.getGlobalContext());
                    String id = info.getId();
                    // Ids equal to either all-zero form become empty strings, so the check below
                    // leaves SpData, the headers and the sensor device untouched for them.
                    if (TextUtils.equals(id, "00000000-0000-0000-0000-000000000000") || TextUtils.equals(id,"0000-0000")) {
                        id = "";
                    }
                    // For a usable id, the id and its limit-ad-tracking flag ("1" or "0") are
                    // saved. Then deviceId is refreshed in HttpGlobal, and in the local map if it
                    // exists, and then SensorLog is told about the device.
                    if (!StringUtil.isEmpty(id)) {
                        SpData.setGAID(id);
                        SpData.setGAIDLat(info.isLimitAdTrackingEnabled() ? "1" : "0");
                        // 同步到http头部添加
                        HttpGlobal.getInstance().updateHeader("deviceId", AppUtils.getGAID());
                        if (httpHeaders != null) {
                            httpHeaders.put("deviceId", AppUtils.getGAID());
                        }
                        SensorLog.getInstance().updateGnDevice();
                    }
                    // On first install, event 10013 is posted whether or not a usable id came
                    // back. The catch block below posts it too, so it is sent even when one of the
                    // caught lookup exceptions is thrown.
                    if (SpData.isFirstInstall()) {
                        LogUtils.d("initSplash: 发消息");
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    if (SpData.isFirstInstall()) {
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like the getters below, this joins getBaseURL with a fixed relative path, so all of them
     * follow the dev-mode and override choice made there.
     */
    public static String getFollowUpUrl() {
        return getBaseURL() + "other/activity/updating-task.html";
    }

    public static String getReportUrl() {
        return getBaseURL() + complaintPath;
    }

    /**
     * Returns the absolute user center address and does not depend on getBaseURL.
     */
    public static String getSignBookPageUrl() {
        return userCenterUrl;
    }

    public static String getSignUrl() {
        return getBaseURL() + signInPath;
    }

    public static String getPrivacyUrl() {
        return getBaseURL() + privacyPolicyPath;
    }

    public static String getTermUrl() {
        return getBaseURL() + termOfUsePath;
    }

    public static String getWriteUrl() {
        return getBaseURL() + writeBenefitsPath;
    }

    public static String getDMCAUrl() {
        return getBaseURL() + dmcaPath;
    }

    public static String getHelpGemUrl() {
        return getBaseURL() + helpGemPath;
    }

    public static String getHelpRankingUrl() {
        return getBaseURL() + helpRankingPath;
    }

    public static String getSplitBookQAUrl() {
        return getBaseURL() + splitBooksQaPath;
    }

    public static String getSplitFactoryUrl() {
        return getBaseURL() + "other/activity/start-split-books.html";
    }

    public static String getQaUrl() {
        return getBaseURL() + payQaPath;
    }

    public static String getIncomeUrl() {
        return getBaseURL() + incomePath;
    }

    public static String getwriterBenefit() {
        return getBaseURL() + writerBenefitsPath;
    }

    public static String getWriterListContract() {
        return getBaseURL() + writerContractPath;
    }

    public static String getWriterListBanner() {
        return getBaseURL() + writerListBannerPath;
    }

    public static String getCancellationUrl() {
        return getBaseURL() + cancellationPath;
    }

    public static String getReportAuthorUrl() {
        return getBaseURL() + reportAuthorPath;
    }

    /**
     * Picks the base in a fixed order. The stored test URL wins, but only while dev mode is on and
     * it is non-empty. Next comes baseUrlOverride if it is non-empty, and otherwise apiAkmUrl. For
     * example, with dev mode off a stored test URL is ignored, and with the override also empty
     * the result is apiAkmUrl.
     */
    public static String getBaseURL() {
        String baseUrl = SpData.getTestUrl();
        if (SpData.getDevModStatus() && !TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }
        if (!TextUtils.isEmpty(baseUrlOverride)) {
            return baseUrlOverride;
        }
        return apiAkmUrl;
    }

    public static String getWebRechargePageUrl() {
        return getBaseURL() + webRechargePath;
    }

    public static String getSubscriptionCenterUrl() {
        return getBaseURL() + subscriptionCenterPath;
    }

    public static String getGooglePlaySubsCenterUrl() {
        return googlePlaySubscriptionsUrl;
    }

    /**
     * Returns the host part of the current base, such as the host of apiAkmUrl by default. If
     * parsing throws, the empty string set above is returned; a base with no host gives getHost's
     * null.
     */
    public static String getBaseHost() {
        String host = "";
        try {
            Uri uri = Uri.parse(getBaseURL());
            LogUtils.d("Global_host_" + uri.getHost());
            host = uri.getHost();
        } catch (Exception e) {
        }
        return host;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getDevUrl() {
        return devUrl;
    }

    public static String getQat() {
        return qatUrl;
    }

    public static String getSpe() {
        return speUrl;
    }

    public static String getDex() {
        return dexUrl;
    }

    public static String getHot() {
        return hotUrl;
    }

    public static String getYfbUrl() {
        return yfbUrl;
    }

    public static HttpParams getHttpParams() {
        return httpParams;
    }

    public static HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    /**
     * Returns the common headers as one JSON object string. The token and user id are first
     * refreshed from SpData so that a login change since initHeaders is picked up.
     */
    public static String getCommonHeader(String sign) {
        if (httpHeaders == null) {
            initHeaders();
        }
        // Written into the shared local map, not the copy, so these two values stay current for
        // later callers too.
        httpHeaders.put("Authorization", SpData.getUserToken());
        //设置userId
        httpHeaders.put("userId", SpData.getUserId());
        // The copy lets sign and isLogin below go only into this result and never into the shared
        // httpHeaders.
        ConcurrentHashMap<String, String> userHeader = new ConcurrentHashMap<>(httpHeaders.headersMap);
        // A null or empty sign adds no sign key at all.
        if (!TextUtils.isEmpty(sign)) {
            userHeader.put("sign", sign);
        }
        userHeader.put("isLogin", String.valueOf(SpData.getLoginStatus()));
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(userHeader);
    }

    public static void updateToken() {
    }

    /**
     * Reads the gender from SpData rather than taking a parameter, so it must be stored there
     * before this call.
     */
    public static void updateGender() {
        String userGender = SpData.getUserGender();
        HttpGlobal.getInstance().updateHeader("gender", userGender);
        if (httpHeaders != null) {
            httpHeaders.put("gender", userGender);
        }
    }

    /**
     * Like the other update methods, this pushes the value to HttpGlobal every time and to the
     * local map only once it has been built.
     */
    public static void updateAdjustId(String adjustId) {
        HttpGlobal.getInstance().updateHeader("adjustAdid", adjustId);
        if (httpHeaders != null) {
            httpHeaders.put("adjustAdid", adjustId);
        }
    }

    public static void updateAFID(String afid) {
        HttpGlobal.getInstance().updateHeader("afid", afid);
        if (httpHeaders != null) {
            httpHeaders.put("afid", afid);
        }
    }

    public static void updateChannel(String channel) {
        HttpGlobal.getInstance().updateHeader("channelCode", channel);
        if (httpHeaders != null) {
            httpHeaders.put("channelCode", channel);
        }
    }

    /**
     * Changes only the value that getQat returns; getBaseURL does not read this field.
     */
    public static void setQat(String qat) {
        qatUrl = qat;
    }

    public static void updateVariableParam(String variableChannel, String variableBid) {
        HttpGlobal.getInstance().updateHeader("variableChannelCode", variableChannel);
        HttpGlobal.getInstance().updateHeader("variableBid", variableBid);
        if (httpHeaders != null) {
            httpHeaders.put("variableChannelCode", variableChannel);
            httpHeaders.put("variableBid", variableBid);
        }
    }

    /**
     * Sizes are turned into strings with + "" to match the string header map. The key names are
     * the same ones initHeaders uses, so these values overwrite its values.
     */
    public static void updateHD(long rom, long ram, String hd) {
        HttpGlobal.getInstance().updateHeader("romSize", rom + "");
        HttpGlobal.getInstance().updateHeader("ramSize", ram + "");
        HttpGlobal.getInstance().updateHeader("hardWare", hd);
        if (httpHeaders != null) {
            httpHeaders.put("romSize", rom + "");
            httpHeaders.put("ramSize", ram + "");
            httpHeaders.put("hardWare", hd);
        }
    }

    /**
     * The parameter order is height, then width, matching scHeight and scWidth below.
     */
    public static void updateSC(int h, int w, String desc) {
        HttpGlobal.getInstance().updateHeader("scHeight", h + "");
        HttpGlobal.getInstance().updateHeader("scWidth", w + "");
        HttpGlobal.getInstance().updateHeader("scDesc", desc);
        if (httpHeaders != null) {
            httpHeaders.put("scHeight", h + "");
            httpHeaders.put("scWidth", w + "");
            httpHeaders.put("scDesc", desc);
        }
    }

    /**
     * Unlike the other update methods, this writes the local map without a null check, so it needs
     * initHeaders, getCommonHeader or setHttpHeaders to have run first.
     */
    public static void updateUserId(String uid) {
        HttpGlobal.getInstance().updateHeader("userId", uid);
        httpHeaders.put("userId", uid);
    }

    /**
     * Stores the id first, then sets deviceId from AppUtils.getGAID rather than from the
     * parameter; initHeaders reads the same source.
     */
    public static void updateGAID(String gaid) {
        SpData.setGAID(gaid);
        HttpGlobal.getInstance().updateHeader("deviceId", AppUtils.getGAID());
        if (httpHeaders != null) {
            httpHeaders.put("deviceId", AppUtils.getGAID());
        }
    }

    public static void updateLanguage(String language) {
        HttpGlobal.getInstance().updateHeader("currentLanguage", language);
        if (httpHeaders != null) {
            httpHeaders.put("currentLanguage", language);
        }
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * Replaces the local map outright; later update calls and getCommonHeader then work on this
     * instance.
     */
    public static void setHttpHeaders(HttpHeaders headers) {
        httpHeaders = headers;
    }

    /**
     * Same flag that lets getBaseURL use the stored test URL.
     */
    public static boolean isDevLevel() {
        return SpData.getDevModStatus();
    }
}
