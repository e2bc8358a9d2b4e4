/*
 * Turns install-attribution signals into opening one book. The signals are the Play install
 * referrer, the Meta or Instagram install-referrer provider, Adjust campaign and ad-set names, a
 * GAID-based server lookup, deep-link URIs, Facebook deferred links, clipboard data and a server
 * force-book config. Campaign strings that start with campaignPrefix are split on "_", and fields
 * 1, 2 and 3 become the channel code, the book id and the token. Most paths end in
 * launchSingleBook, which fills an Intent and starts the single-book service. The singleton shares
 * bookOpened, the clipInfo/clipPending handshake, retryCount and rxManager across these paths;
 * cancelAttribution stops the retries and disposes the registered subscriptions.
 */
package com.cynonor.meganovel.helper;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lib.http.common.RxObManager;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BizInfo;
import com.cynonor.meganovel.model.ClipInfo;
import com.cynonor.meganovel.model.ForceBookModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.AsciUtils;
import com.cynonor.meganovel.utils.ClipboardUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class AttributeHelper {

    /**
     * Collects the Disposables of requestAttribution, requestReferrerInfo and the force-book
     * request, so that cancelAttribution can clear all of them at once.
     */
    public RxObManager rxManager = new RxObManager();

    /**
     * Counts the retries made by retryAttribution, which stops at 10; cancelAttribution sets it to
     * 100 so that no further retry is scheduled.
     */
    public int retryCount = 0;

    /**
     * These strings "1" to "10" are passed on as the paramType or source-page value of launches
     * and log calls; each entry path uses its own code.
     */
    public final String code1 = "1";
    public final String code2 = "2";
    public final String code3 = "3";
    public final String code4 = "4";
    public final String code5 = "5";
    public final String code6 = "6";
    public final String code7 = "7";
    public final String code8 = "8";
    public final String code9 = "9";
    public final String code10 = "10";

    /**
     * Set from the Meta referrer's is_ct column just before that referrer launches a book, and
     * static so that other code can read it.
     */
    public static int isCt;
    /**
     * The actual_timestamp in seconds of the Meta referrer that last launched a book; it is set
     * together with isCt.
     */
    public static long referrerTimestamp;

    // 广告活动前缀
    public String campaignPrefix = "mn_";
    // deeplink协议
    public String deeplinkScheme = "meganovel://";
    /**
     * Set only through setCampaignConfig, together with campaignPrefix.
     */
    public String groupPrefix = "";

    /**
     * Once this is true, requestAttribution and requestReferrerInfo return early, and openClipInfo
     * logs the clip instead of launching it.
     */
    public boolean bookOpened = false;
    /**
     * Holds clip data delivered through setClipInfo until processPendingClip or setClipInfo opens
     * it. Access to it goes through the two synchronized methods.
     */
    public ClipInfo clipInfo = null;
    /**
     * Set by processPendingClip when no clip has arrived yet, so that a later setClipInfo opens
     * the clip at once.
     */
    public boolean clipPending = false;
    public static AttributeHelper instance = null;


    /**
     * Creates the singleton lazily under the class lock. The second null check stops a thread that
     * waited for the lock from building a second instance after another thread already did.
     */
    public static AttributeHelper getHelper() {
        if (instance == null) {
            synchronized (AttributeHelper.class) {
                if (instance == null) {
                    instance = new AttributeHelper();
                }
            }
        }
        return instance;
    }


    // 判断URL是否合法
    public boolean isValidDeeplink(String deeplink) {
        if (TextUtils.isEmpty(deeplink)) return false;
        return deeplink.startsWith(deeplinkScheme) && deeplink.contains("bid");
    }


    /**
     * Splits a query string on "&" and URL-decodes each name and value. Empty input returns "",
     * and a missing key returns null. For example, "a=1&utm_content=b%20c" with the key
     * "utm_content" returns "b c". A pair without "=" makes substring throw; the exception is
     * caught and logged, and that pair is skipped. For a repeated name, the later value wins.
     */
    public static String getParameterValue(String urlParam, String key) {
        if (TextUtils.isEmpty(urlParam)) return "";
        String[] requestUrlParam = urlParam.split("&");
        Map<String, String> map = new HashMap<>();
        for (String param : requestUrlParam) {
            int idx = param.indexOf("=");
            try {
                String name = URLDecoder.decode(param.substring(0, idx), "UTF-8");
                String value = URLDecoder.decode(param.substring(idx + 1), "UTF-8");

                map.put(name, value);
            } catch (Exception e) {
                LogUtils.e("Exception::: " + e.getMessage());
            }
        }
        return map.get(key);
    }


    /**
     * Decrypts the Meta referrer payload with AES-GCM. The key, the ciphertext and the nonce are
     * all hex strings. Any GeneralSecurityException returns null, which callers treat as nothing
     * to launch.
     */
    public static String decrypt(String encryptedData, String nonce) {
        String apiKey = "YOUR_META_INSTALL_REFERRER_KEY_HEX";
        byte[] key = hexStringToByteArray(apiKey);
        byte[] cipherText = hexStringToByteArray(encryptedData);
        byte[] nonceBytes = hexStringToByteArray(nonce);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            // The 128 is the authentication tag length in bits. Java's GCM expects the tag at the
            // end of cipherText and checks it in doFinal.
            GCMParameterSpec gcm = new GCMParameterSpec(128, nonceBytes);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcm);
            byte[] plaintextBytes = cipher.doFinal(cipherText);
            return new String(plaintextBytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            LogUtils.d("GeneralSecurityException:: " + e.getMessage());
            return null;
        }
    }


    /**
     * Reads two hex digits per byte, high nibble first. For example, "0aff" becomes {10, -1},
     * because 0xff cast to byte is -1. An odd-length string throws StringIndexOutOfBoundsException
     * on its last character.
     */
    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }


    /**
     * Reads the install referrer that the Facebook or Instagram app exposes through its content
     * provider. The referrer must be recent and new, and must be a click-through or a first
     * install. The encrypted source in its utm_content is decrypted, and the result is launched as
     * a campaign map with source page "15". Every exception is caught and logged, and the cursor
     * is closed in finally.
     */
    public final void checkMetaReferrer() {
        Cursor cursor = null;
        try {
            Application application = Global.getApplication();

            if (application == null) return;

            LogUtils.med("[META-REF]  start check meta");

            Uri uri = null;

            String PROVIDER = "content://com.facebook.katana.provider.InstallReferrerProvider/";
            String INSTAGRAM_PROVIDER = "content://com.instagram.contentprovider.InstallReferrerProvider/";
            String INSTAGRAM_PERMISSION = "com.instagram.contentprovider.InstallReferrerProvider";
            String FB_PERMISSION = "com.facebook.katana.provider.InstallReferrerProvider";
            String FACEBOOK_ID = "YOUR_FACEBOOK_APP_ID";
            PackageManager packageManager = application.getPackageManager();
            // Checks the Facebook provider first. The Instagram provider is tried only when
            // Facebook's does not resolve.
            boolean isInstalledFB = packageManager.resolveContentProvider(FB_PERMISSION, 0) != null;

            if (isInstalledFB) {
                uri = Uri.parse(PROVIDER + FACEBOOK_ID);
                LogUtils.med("[META-REF]  Found FB content provider");
            } else {
                boolean isInstalledIns = packageManager.resolveContentProvider(INSTAGRAM_PERMISSION, 0) != null;
                if (isInstalledIns) {
                    uri = Uri.parse(INSTAGRAM_PROVIDER + FACEBOOK_ID);
                    LogUtils.med("[META-REF]  Found Ins content provider");
                }
            }

            if (uri == null) {
                LogUtils.med("[META-REF]  apk not found");
                return;
            }

            String[] projection = {"install_referrer", "is_ct", "actual_timestamp"};

            cursor = application.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int installReferrerIndex = cursor.getColumnIndex("install_referrer");
                int referrerTs = cursor.getColumnIndex("actual_timestamp");
                int referrerIsCt = cursor.getColumnIndex("is_ct");

                // actual_timestamp is in seconds, so the current time is divided by 1000 before
                // subtracting. A missing column gives index -1, and the throw that follows is
                // caught below.
                long actualTimestamp = cursor.getLong(referrerTs);
                long diff = System.currentTimeMillis() / 1000 - actualTimestamp;

                // referrer older than 48 hours is ignored
                if (diff > 172800) {
                    LogUtils.med("[META-REF]  installReferrer has expired!");
                    return;
                }

                int isCT = cursor.getInt(referrerIsCt);
                String installReferrer = cursor.getString(installReferrerIndex);

                LogUtils.med("[META-REF]  installReferrer --> " + installReferrer);
                LogUtils.med("[META-REF]  isCT --> " + isCT);
                LogUtils.med("[META-REF]  actualTimestamp --> " + actualTimestamp);


                // On a later launch, only a click-through referrer (is_ct non-zero) is handled. On
                // the first install, any referrer is handled.
                if (isCT != 0 || SpData.isFirstInstall()) {

                    if (TextUtils.isEmpty(installReferrer)) {
                        return;
                    }

                    // The stored timestamp deduplicates the check, so the same referrer row never
                    // launches twice.
                    if (SpData.getMetaRef() == actualTimestamp) return;

                    String utm_content = getParameterValue(installReferrer, "utm_content");
                    if (!TextUtils.isEmpty(utm_content)) {
                        // The timestamp is stored before decrypting, so a payload that fails to
                        // parse or decrypt is not tried again for the same row.
                        SpData.setMetaRef(actualTimestamp);

                        JSONObject jsonObject = new JSONObject(utm_content);
                        JSONObject sourceJson = jsonObject.optJSONObject("source");

                        if (sourceJson != null) {
                            String data = sourceJson.optString("data");
                            String nonce = sourceJson.optString("nonce");
                            String decrypted = decrypt(data, nonce);
                            LogUtils.med("[META-REF]  decrypt --> " + decrypted);
                            if (!TextUtils.isEmpty(decrypted)) {
                                isCt = isCT;
                                referrerTimestamp = actualTimestamp;
                                // The decrypted JSON is parsed into a HashMap whose
                                // campaign_group_name or campaign_name is read by
                                // launchFromCampaignMap.
                                launchFromCampaignMap(GsonUtils.fromJson(decrypted, HashMap.class), "15");

                                //发起追踪
                                NRTrackLog.logMetaCam(decrypted);
                            }
                        }
                    }
                }
            } else {
                LogUtils.med("[META-REF]  Content provider no data");
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
                LogUtils.med("[META-REF]  cursor.close!");
            }
        }

    }


    /**
     * Looks up a campaign for this device's advertising id on the server and opens the book it
     * names, using source page code6. The id comes from SpData when cached and otherwise from
     * AdvertisingIdClient; without an id nothing is sent. gaidLat is "1" when limit-ad-tracking is
     * on and "0" otherwise.
     */
    public final void reportGaidAttribution() {

        String gaid = SpData.getGAID();
        String gaidLat = SpData.getGAIDLat();

        if (TextUtils.isEmpty(gaid)) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // A failure here leaves adInfo null, so the method returns at the empty-gaid check
                // below.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Global.getApplication());
            } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                LogUtils.d(e.getMessage());
            }

            if (adInfo != null) {
                gaid = adInfo.getId();
                gaidLat = adInfo.isLimitAdTrackingEnabled() ? "1" : "0";
            }
        }

        if (TextUtils.isEmpty(gaid)) {
            return;
        }

        RequestApiLib.getInstance().getAdBizInfo(gaid, gaidLat, new BaseObserver<BizInfo>() {

            @Override
            public void onSuccess(BizInfo bizInfo) {
                if (bizInfo == null) {
                    LogUtils.d("MED====>  bizInfo is null");
                    return;
                }
                LogUtils.d("MED====>  s2s info:" + bizInfo.toString());

                String campaignStr = bizInfo.getCampaignName();
                String campaignGroupStr = bizInfo.getGroupName();

                // Without a campaign name, only a "ggzsj_" group name can still open a book.
                if (TextUtils.isEmpty(campaignStr)) {
                    openFromGroupName(campaignGroupStr);
                    return;
                }

                if (!TextUtils.isEmpty(campaignStr) && campaignStr.startsWith(campaignPrefix)) {
                    String[] params = campaignStr.split("_");
                    if (params.length < 4) return;
                    String ghUs = params[1];
                    String ghB = params[2];
                    // A "ggzsj_" group with at least four fields overrides the channel code and
                    // the book id, but the token always comes from the campaign. For example, the
                    // campaign "mn_a_1_t" with the group "ggzsj_b_2_x" opens channel b, book 2,
                    // token t.
                    if (!TextUtils.isEmpty(campaignGroupStr) && campaignGroupStr.startsWith("ggzsj_")) {
                        String[] ggzsjParams = campaignGroupStr.split("_");
                        if (ggzsjParams.length >= 4) {
                            ghUs = ggzsjParams[1];
                            ghB = ggzsjParams[2];
                        }
                    }
                    openBookByParams(ghUs, ghB, params[3], code6, "", campaignStr, campaignStr);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Hands raw clip JSON to the single-book service instead of parsed ids. The same string may
     * fill both the clipInfo extra and the deeplink extra, as the callers in this class do.
     */
    public final void launchClipBook(String clipInfoJson, String uriStr, String sourcePage) {
        LogUtils.d("CLIP:clipInfo=" + clipInfoJson);
        Intent intent = new Intent();
        intent.putExtra("clipInfo", clipInfoJson);
        intent.putExtra("paramType", sourcePage);
        intent.putExtra("deeplink", uriStr);
        JumpPageUtils.startSingleBookService(Global.getApplication(), intent);
        GnLog.getInstance().logDeeplink(uriStr, sourcePage);
    }


    /**
     * Forms one half of a handshake with setClipInfo, and whichever call comes second opens the
     * clip. Both methods are synchronized on the instance, so a clip cannot arrive between the
     * null check and the setting of clipPending.
     */
    public final synchronized void processPendingClip() {
        if (clipInfo != null) {
            openClipInfo(clipInfo);
        } else {
            clipPending = true;
        }
    }

    public void clearClipInfo() {
        clipInfo = null;
    }


    public void setBookOpened(boolean open) {
        LogUtils.d("XXX====> set book opened tag");
        bookOpened = open;
    }

    public void setCampaignConfig(String prefix, String group) {
        this.campaignPrefix = prefix;
        this.groupPrefix = group;
    }

    /**
     * If processPendingClip has already run and found nothing, the clip arriving now is opened at
     * once. clipPending stays true afterward.
     */
    public synchronized void setClipInfo(ClipInfo clipInfo) {
        this.clipInfo = clipInfo;
        if (clipPending) {
            openClipInfo(clipInfo);
        }
    }

    /**
     * Opens at chapter "0". Every campaign-string path and handleDeeplinkUri come through here.
     */
    public final void openBookByParams(String channelCode, String bookId, String token, String sourcePage, String shareCode, String uriStr, String campaign) {
        launchSingleBook(channelCode, bookId, "0", token, sourcePage, shareCode, uriStr, campaign);
    }

    /**
     * Packs the ids into Intent extras for the single-book service. It also marks in SpData that a
     * single book was opened and logs the deeplink with its source page.
     */
    public final void launchSingleBook(String channelCode, String bookId, String chapterId, String token, String sourcePage, String shareCode, String uriStr, String campaign) {

        Intent intent = new Intent();
        intent.putExtra("channelCode", channelCode);
        intent.putExtra("bid", bookId);
        intent.putExtra("cid", chapterId);
        intent.putExtra("token", token);
        intent.putExtra("paramType", sourcePage);
        intent.putExtra("shareCode", shareCode);

        intent.putExtra("deeplink", uriStr);

        if (!TextUtils.isEmpty(uriStr) && uriStr.startsWith(campaignPrefix)) {
            intent.putExtra("cam", campaign);
        }

        JumpPageUtils.startSingleBookService(Global.getApplication(), intent);
        SpData.setOpenSingleBook(true);
        GnLog.getInstance().logDeeplink(uriStr, sourcePage);
    }


    /**
     * Acts only on URIs whose scheme equals R.string.str_scheme and that carry a bid. cid,
     * channelCode, token and shareCode may be null. The launch uses source page code1.
     */
    public void handleDeeplink(Uri data, String campaign) {
        if (data == null) return;
        LogUtils.med("adjust launchReceivedDeeplink::  " + data.toString());
        if (TextUtils.equals(data.getScheme(), StringUtil.getStrWithResId(R.string.str_scheme))) {
            try {
                String bid = data.getQueryParameter("bid");
                String cid = data.getQueryParameter("cid");
                String channelCode = data.getQueryParameter("channelCode");
                String token = data.getQueryParameter("token");
                String shareCode = data.getQueryParameter("shareCode");

                if (TextUtils.isEmpty(bid)) {
                    return;
                }
                launchSingleBook(channelCode, bid, cid, token, code1, shareCode, data.toString(), campaign);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Logs the Adjust attribution first, whatever follows. An empty campaign falls back to asking
     * the server through requestAttribution. Otherwise it parses the campaign like
     * reportGaidAttribution does, with the ad set playing the role of the group, and launches with
     * source page code3.
     */
    public void handleAdjustAttribution(String campaign, String attribution, String adset) {
        NRTrackLog.logAttribution(attribution, campaign);

        if (TextUtils.isEmpty(campaign)) {
            getHelper().requestAttribution();
            return;
        }

        LogUtils.d("adjust campaign::  " + campaign);
        LogUtils.d("adjust adSet::  " + adset);

        if (campaign.startsWith(campaignPrefix)) {
            String[] params = campaign.split("_");
            if (params.length < 4) return;

            String ghUs = params[1];
            String ghB = params[2];

            if (!TextUtils.isEmpty(adset) && adset.startsWith("ggzsj_")) {
                String[] ggzsjParams = adset.split("_");
                if (ggzsjParams.length >= 4) {
                    ghUs = ggzsjParams[1];
                    ghB = ggzsjParams[2];
                }
            }

            LogUtils.d("adjust  onAttributionChangedResult:: " + campaign);
            openBookByParams(ghUs, ghB, params[3], code3, "", campaign, campaign);
        }
    }


    /**
     * Unlike handleDeeplink, this method does no scheme check, and it needs both bid and
     * channelCode. It returns true only when a launch was started.
     */
    public boolean handleDeeplinkUri(Uri data, String campaign) {
        if (data == null) return false;
        try {
            LogUtils.e("Deeplink::  " + data.toString());
            String bid = data.getQueryParameter("bid");
            String cid = data.getQueryParameter("cid");
            String channelCode = data.getQueryParameter("channelCode");
            String token = data.getQueryParameter("token");
            String shareCode = data.getQueryParameter("shareCode");
            if (TextUtils.isEmpty(campaign)) {
                // A campaign passed in by the caller wins over the URI's own campaign parameter.
                campaign = data.getQueryParameter("campaign");
            }
            if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(channelCode)) {
                return false;
            }

            String param = data.getQueryParameter("campaignInfo");
            // Always writes campaignInfo, so a URI without it clears any earlier stored value to
            // "".
            SpData.setCampaignInfo(TextUtils.isEmpty(param) ? "" : param);

            openBookByParams(channelCode, bid, token, code2, shareCode, data.toString(), campaign);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    // 尝试读取 facebook 广告中的scheme url
    public void fetchFacebookDeferredLink() {
        // Only serializes the deferred link data to JSON and sends it to tracking. No book is
        // opened from it here.
        AppLinkData.fetchDeferredAppLinkData(Global.getApplication(), new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData == null) return;
                try {
                    LogUtils.d("checkFBAppLink:  appLinkDataJson = " + GsonUtils.toJson(appLinkData));
                    String json = GsonUtils.toJson(appLinkData);

                    if (TextUtils.isEmpty(json)) return;

                    LogUtils.d("checkFBAppLink: json = " + json);
                    //发起追踪
                    NRTrackLog.logFBAppLink(json);
                } catch (Exception e) {
                    LogUtils.e("checkFBAppLink Exception!");
                }
            }
        });
    }

    /**
     * Reads the Play install referrer once per first install. The referrer decides between a plain
     * referrer string, which is saved for requestReferrerInfo, and a "clr_" payload, which is
     * decoded into a ClipInfo and launched with source page code9. Each outcome is logged through
     * logReferral: status 1 for a parsed payload, 2 for a plain referrer and 3 for a payload that
     * fails to parse.
     */
    public void checkInstallReferrer() {
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (SpData.getSpRefCheck()) {
            return;
        }
        // The flag is set before connecting, so a failed or dropped connection is not retried on a
        // later call.
        SpData.setSpRefCheck(true);

        InstallReferrerClient client = InstallReferrerClient.newBuilder(Global.getApplication()).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        ReferrerDetails response = client.getInstallReferrer();
                        if (response == null) {
                            client.endConnection();
                            return;
                        }
                        String referrerUrl = response.getInstallReferrer();
                        long referrerClickTime = response.getReferrerClickTimestampSeconds();

                        LogUtils.d("referrer referrerClickTime=" + referrerClickTime);

                        if (TextUtils.isEmpty(referrerUrl)) {
                            client.endConnection();
                            return;
                        }

                        // The click time is in seconds and is converted to milliseconds for
                        // formatting. A value of 0 or less gives an empty time string.
                        String referrerTime = referrerClickTime > 0 ? TimeUtils.getFormatDate(referrerClickTime * 1000) : "";

                        // AppConst keeps the plain referrer for requestReferrerInfo, which sends
                        // it to the server later.
                        if (!referrerUrl.startsWith("clr_")) {
                            AppConst.setReferrerUrl(referrerUrl);
                            logReferral("", "", "", referrerUrl, referrerTime, 2);
                        } else {
                            // replace removes every "clr_" in the string, not only the leading
                            // one.
                            String utmStr = referrerUrl.replace("clr_", "");
                            if (!TextUtils.isEmpty(utmStr)) {
                                String decodeStr = AsciUtils.decode(utmStr);
                                try {
                                    JSONObject jsonObject = new JSONObject(decodeStr);
                                    String bid = jsonObject.optString("bookId");
                                    String token = jsonObject.optString("token");
                                    String campaign = jsonObject.optString("campaign");
                                    String channelCode = jsonObject.optString("channelCode");
                                    String media = jsonObject.optString("media");
                                    String pixelId = jsonObject.optString("pixelId");

                                    if (TextUtils.isEmpty(channelCode)) {
                                        client.endConnection();
                                        return;
                                    }
                                    // The media value is stored only while the app is in the
                                    // foreground.
                                    if (!AppConst.isBackground && !TextUtils.isEmpty(media)) {
                                        SpData.setClipMedia(media);
                                    }
                                    ClipInfo clipInfo = new ClipInfo();
                                    clipInfo.setBookId(bid);
                                    clipInfo.setToken(token);
                                    clipInfo.setCampaign(campaign);
                                    clipInfo.setChannelCode(channelCode);
                                    clipInfo.setMedia(media);
                                    clipInfo.setPixelId(pixelId);

                                    String clipInfoJson = GsonUtils.toJson(clipInfo);

                                    launchClipBook(clipInfoJson, clipInfoJson, code9);

                                    logReferral(bid, campaign, channelCode, "", referrerTime, 1);

                                } catch (Exception e) {
                                    LogUtils.d("Exp: " + e.getMessage());
                                    logReferral("", "", "", referrerUrl, referrerTime, 3);
                                }
                            }
                        }
                    }

                    // The connection is ended on every path through this callback, including both
                    // catch branches.
                    client.endConnection();
                    LogUtils.d("====> endConnection");

                } catch (RemoteException e) {
                    e.printStackTrace();
                    LogUtils.d("====> RemoteException：" + e.getMessage());
                    client.endConnection();
                } catch (Exception e) {
                    LogUtils.d("====> Exception：" + e.getMessage());
                    client.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                LogUtils.d("====> onInstallReferrerServiceDisconnected");
            }

        });
    }


    public final void logReferral(String bookId, String campaign, String channel_code, String referrer, String referrerTime, int status) {
        //发起追踪
        NRTrackLog.logRefer(bookId, campaign, channel_code, referrer, referrerTime, status);
    }


    /**
     * Runs the GAID attribution through GnSchedulers.child, and only on a first install.
     */
    public void runGaidCheck() {
        if (!SpData.isFirstInstall()) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                reportGaidAttribution();
            }
        });
    }


    /**
     * Unlike runGaidCheck, this has no first-install guard. checkMetaReferrer itself lets
     * non-first installs through only for click-through referrers.
     */
    public void runMetaReferrerCheck() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                checkMetaReferrer();
            }
        });
    }


    // action:   3 ---> success     4 ---->fail     5 ----> data not found
    public final void quickOpenFailed(String bookId, String campaign) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // If the book row exists, a reader-from record is still written with zero progress
                // and action 4 is logged. If it is missing, only action 5 is logged.
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    String readerFrom = GHUtils.getGhInfo(campaign, campaign, "singleBook", "0", "zone_nzs", "singleBook", "0", bookId, book.bookName,
                            "0", "BOOK", "", "", "", "", "").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(bookId, readerFrom, 0L, 0);
                    GnLog.getInstance().logBookEvent(bookId, "4", "");
                    SensorLog.getInstance().hwdbs(bookId, "4", AppConst.sourcePage);
                } else {
                    GnLog.getInstance().logBookEvent(bookId, "5", "");
                    SensorLog.getInstance().hwdbs(bookId, "5", AppConst.sourcePage);
                }

                LogUtils.e("XXX====> quickOpenBook fail");
            }
        });
    }


    public final void quickOpenSucceeded(String bookId, Chapter chapter, String campaign, CallBack callBack) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Updates the stored book so that it counts as added (isAddBook 1) with initStatus
                // 4. When a chapter is given, the saved position also moves to that chapter's id
                // and index.
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    book.readerFrom = GHUtils.getGhInfo(campaign, campaign, "singleBook", "0", "zone_nzs", "singleBook", "0", bookId, book.bookName,
                            "0", "BOOK", "", "", "", "", "").toString();
                    book.initStatus = 4;
                    book.isAddBook = 1;
                    if (chapter != null) {
                        book.currentCatalogId = chapter.id;
                        book.chapterIndex = chapter.index;
                    }
                    DBUtils.getBookInstance().updateBook(book);
                }

                LogUtils.e("XXX====> quickOpenBook isSuccess");
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("bookid", bookId);
                // The campaign string itself is used as the event name, with the book id as its
                // only parameter.
                GnLog.getInstance().logEvent(campaign, eventData);
                GnLog.getInstance().logBookEvent(bookId, "3", "");
                SensorLog.getInstance().hwdbs(bookId, "3", AppConst.sourcePage);
                // The callback runs inside the runnable handed to GnSchedulers.child, not on the
                // caller's thread.
                if (callBack != null) {
                    callBack.onQuickOpenSuccess(bookId);
                }
            }
        });
    }


    /**
     * If a book has already been opened, the clip is only logged with code5 and dropped from
     * clipInfo. Otherwise it is launched with code5 and stays stored.
     */
    public void openClipInfo(ClipInfo clipInfo) {
        if (clipInfo == null) {
            return;
        }
        try {
            if (bookOpened) {
                String clipInfoJson = GsonUtils.toJson(clipInfo);
                GnLog.getInstance().logDeeplink(clipInfoJson, code5);
                this.clipInfo = null;
                return;
            }
            String clipInfoJson = GsonUtils.toJson(clipInfo);
            launchClipBook(clipInfoJson, clipInfoJson, code5);

        } catch (Exception e) {
            LogUtils.d("Exception: " + e.getMessage());
        }
    }


    /**
     * Setting retryCount to 100 puts it past retryAttribution's limit of 10, which stops the retry
     * chain. Clearing rxManager disposes the registered in-flight requests.
     */
    public void cancelAttribution() {
        retryCount = 100;
        if (rxManager != null) {
            rxManager.clear();
        }
    }

    /**
     * Returns true only when clipboard data was found and a launch with code4 was started. Any
     * exception counts as nothing found.
     */
    public boolean checkClipboardAndOpen() {
        try {
            ClipInfo clipInfo = ClipboardUtils.checkClipBoard();
            if (clipInfo != null) {
                String clipInfoJson = GsonUtils.toJson(clipInfo);
                launchClipBook(clipInfoJson, clipInfoJson, code4);
                return true;
            }
            return false;
        } catch (Exception e) {
            LogUtils.e("Exception: getClipData");
            return false;
        }
    }

    /**
     * Asks the server for the campaign tied to the stored Adjust ad id, and opens it with source
     * page code7. It does nothing after a book has opened, after the first install, or without an
     * ad id.
     */
    public void requestAttribution() {
        if (bookOpened) return;

        if (!SpData.isFirstInstall()) return;

        String adId = SpData.getAdjustAdId();
        if (TextUtils.isEmpty(adId)) return;

        LogUtils.d("XXX====> 执行getAttributionInfo");
        RequestApiLib.getInstance().getBizInfo(adId, new BaseObserver<BizInfo>() {
            @Override
            public void onSuccess(BizInfo bizInfo) {
                if (bizInfo == null) {
                    // A null result, an empty campaign and a request failure each schedule a
                    // retry. A campaign without the prefix or with fewer than four fields ends the
                    // attempt without one.
                    retryAttribution();
                    LogUtils.d("XXX====> onAttributionChanged:: bizInfo is null ");
                    return;
                }

                String campaignStr = bizInfo.getCampaign();

                if (TextUtils.isEmpty(campaignStr)) {
                    retryAttribution();
                    LogUtils.d("XXX====> onAttributionChanged:: campaignStr is null ");
                    return;
                }

                LogUtils.d("XXX====> campaign::  " + campaignStr);
                if (campaignStr.startsWith(campaignPrefix)) {

                    String[] params = campaignStr.split("_");
                    if (params.length < 4) return;
                    LogUtils.d("XXX====>  onAttributionChangedResult:: " + campaignStr);
                    openBookByParams(params[1], params[2], params[3], code7, "", campaignStr, campaignStr);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                retryAttribution();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Allows at most 10 retries, 2000 ms apart. Together with the first request, that makes at
     * most 11 requests over at least 20 seconds of delays.
     */
    public final void retryAttribution() {
        if (retryCount < 10) {
            retryCount++;
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("XXX====> retryCount=" + retryCount);
                    requestAttribution();
                }
            }, 2000);
        }
    }

    public void requestReferrerInfo() {

        if (!SpData.isFirstInstall()) return;

        if (bookOpened) return;

        // Waits 1000 ms before sending the referrer saved by checkInstallReferrer. A referrer that
        // is still empty then ends the attempt.
        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {

                if (TextUtils.isEmpty(AppConst.getReferrerUrl())) return;

                String referrerUrl = AppConst.getReferrerUrl();

                RequestApiLib.getInstance().getReferrerParams(referrerUrl, new BaseObserver<HashMap<String, Object>>() {
                    @Override
                    public void onSuccess(HashMap<String, Object> map) {
                        if (map == null) return;
                        try {
                            LogUtils.med(JsonUtils.getJSONObjectFromMap(map));
                            // Checked again here, because a book may have opened while the request
                            // was in flight.
                            if (bookOpened) return;

                            launchFromCampaignMap(map, code10);

                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Used when the server gives no campaign name. A "ggzsj_" group with four or more fields
     * supplies the channel code and the book id, while code1 fills the token argument and code6
     * the source page.
     */
    public final void openFromGroupName(String campaignGroupStr) {
        if (!TextUtils.isEmpty(campaignGroupStr) && campaignGroupStr.startsWith("ggzsj_")) {
            String[] ggzsjParams = campaignGroupStr.split("_");
            if (ggzsjParams.length >= 4) {
                openBookByParams(ggzsjParams[1], ggzsjParams[2], code1, code6, "", campaignGroupStr, campaignGroupStr);
            }
        }
    }

    /**
     * Map values are cast to String. A non-string value throws ClassCastException, which is caught
     * and logged. sourcePage is passed on as the source page, and the chapter id is "0".
     */
    public final void launchFromCampaignMap(HashMap<String, Object> campaignMap, String sourcePage) {
        if (campaignMap == null) return;
        try {
            String campaign_group_name = (String) campaignMap.get("campaign_group_name");

            String campaignStr = null;
            // the group name wins over the campaign name when it carries the campaign prefix
            if (!TextUtils.isEmpty(campaign_group_name) && campaign_group_name.startsWith(campaignPrefix)) {
                campaignStr = campaign_group_name;
            } else {
                campaignStr = (String) campaignMap.get("campaign_name");
            }
            if (campaignStr == null || TextUtils.isEmpty(campaignStr) || !campaignStr.startsWith(campaignPrefix))
                return;

            // For example, a campaign_group_name of "mn_b_2_t" is used even if campaign_name is
            // "mn_a_1_s", giving channel b, book 2 and token t.
            String[] params = campaignStr.split("_");
            if (params.length < 4) return;
            launchSingleBook(params[1], params[2], "0", params[3], sourcePage, "", campaignStr, campaignStr);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * Requests the force-book config after 3000 ms, but only on a first install and only once a
     * user id exists. The user id is needed because showForceBook selects by its last character.
     */
    public void scheduleForceBook(CallBack callBack) {
        // 非首次安装，不执行强弹书
        if (!SpData.isFirstInstall()) return;

        if (TextUtils.isEmpty(SpData.getUserId())) return;

        GnSchedulers.childDelay(new ForceBookTask(this, callBack), 3000);
    }


    public void scheduleClipCheck() {
        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                processPendingClip();
            }
        }, 5000);
    }

    /**
     * Picks a book from the force-book config for this user and reports it through the callback.
     * It returns early when the app is in the background, when a force book has already been
     * initialized, or when there is no config list or user id.
     */
    public void showForceBook(ForceBookModel forceBookModel, CallBack callBack) {
        if (AppConst.isBackground) return;

        if (AppConst.isInitialized) return;

        if (ListUtils.isEmpty(forceBookModel.forcePullUpBooks)) {
            LogUtils.d("XXX====> forcePullUpBooks is null");
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            LogUtils.d("XXX====> UserId is null");
            return;
        }

        for (ForceBookModel.Info info : forceBookModel.forcePullUpBooks) {

            // Entries for the other gender are skipped. Only the first matching entry is ever
            // decided on, because each path through the loop body after this point leaves the
            // loop.
            if (SpData.getSwitchGender() != info.getGender()) continue;

            if (ListUtils.isEmpty(info.getIntegerList()) || ListUtils.isEmpty(info.getBooks())) {
                LogUtils.d("XXX====> book is null");
                break;
            }

            String sourceStr = StringUtil.getLastChar(SpData.getUserId());

            // The last character of the user id is the bucket. For example, a user id ending in
            // "7" is selected only if that entry's list contains "7".
            if (info.getIntegerList().contains(sourceStr)) {
                Random r = new Random();
                int index = 0;

                if (info.getBooks().size() != 1) {
                    // Picks index 0 or 1 at random. Entries with more than two books never offer a
                    // book past the second.
                    index = r.nextInt(2);
                }

                Book book = info.getBooks().get(index);
                if (book == null) return;

                AppConst.sourcePage = "8";
                // Setting isInitialized makes any later ForceBookTask or showForceBook call return
                // early.
                AppConst.isInitialized = true;
                if (callBack != null) {
                    callBack.onForceBookSelected(book.bookId);
                    LogUtils.d("XXX====> initDBSConfig,bookId is " + book.bookId);
                    long duration = System.currentTimeMillis() - AppConst.getStartTemp();
                    GnLog.getInstance().logBookEventDetail(book.bookId, code1, code8, duration + "", "", "");
                    SensorLog.getInstance().hwdbs(book.bookId, code1, code8, "");
                }

                return;
            }

            return;
        }
    }


    /**
     * Rejects an empty book id and the id "0". The loader's success and failure then go to
     * quickOpenSucceeded and quickOpenFailed, which update the stored book and log the outcome.
     */
    public void quickOpenBook(String bookId, long chapterId, String campaign, CallBack callBack) {
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            LogUtils.e("XXX====> bookId is null");
            return;
        }

        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String bid, Chapter chapter) {
                quickOpenSucceeded(bid, chapter, campaign, callBack);
            }

            @Override
            public void onFail(String bid) {
                // Uses the requested bookId, not the bid reported by the loader.
                quickOpenFailed(bookId, campaign);
            }

        });
    }


    /**
     * Implemented by the caller. onForceBookSelected receives the book chosen by showForceBook,
     * and onQuickOpenSuccess receives the book opened by quickOpenBook.
     */
    public interface CallBack {

        void onForceBookSelected(String bookId);

        void onQuickOpenSuccess(String bid);

    }

}
