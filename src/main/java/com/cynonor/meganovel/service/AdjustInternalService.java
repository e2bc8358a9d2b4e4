/*
 * Consumes attribution deep-link extras: book id, chapter, channel code, token, share code,
 * campaign and pixel id, or a JSON ClipInfo that overrides several of them. It copies these into
 * AppConst statics and SpData preferences. On a first install it may switch the app's channel code
 * and report the binding, then uploads merchant and share-code data. Finally it opens or defers
 * the target book and reports it. Each upload that needs a user id sets a "need upload" flag
 * instead when there is none yet. Work runs on JobIntentService's background thread, one intent at
 * a time.
 */
package com.cynonor.meganovel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.ClipInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

public class AdjustInternalService extends JobIntentService {

    public static void enqueueWork(Context context, Intent work) {
        // Job id 1001 must stay distinct from the app's other JobIntentService ids, such as 102
        // and 103 below.
        enqueueWork(context, AdjustInternalService.class, 1001, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        ALog.e("启动Adjust内置书service");

        if (intent != null) {
            handleDeepLink(intent);
        }
    }

    public final void handleDeepLink(Intent intent) {

        GnLog.getInstance().logLaunch("DeepLink", "READER");
        // These extra keys are the contract with whoever enqueues the intent. A missing "index"
        // defaults to 0.
        String bId = intent.getStringExtra("bid");
        String chapterId = intent.getStringExtra("cid");
        int cIndex = intent.getIntExtra("index", 0);
        String chId = intent.getStringExtra("channelCode");
        String bToken = intent.getStringExtra("token");
        String paramType = intent.getStringExtra("paramType");
        String bShare = intent.getStringExtra("shareCode");
        String clipInfo = intent.getStringExtra("clipInfo");
        String pixelId = intent.getStringExtra("pixelId");
        String bCam = intent.getStringExtra("cam");
        String deeplink = intent.getStringExtra("deeplink");

        // paramType is stored first because the "9" check below and the analytics in
        // openBookFromAdjust read AppConst.sourcePage.
        AppConst.sourcePage = paramType;

        //解析广告
        ClipInfo clip = null;

        // When clipInfo parses to a ClipInfo, its book id and channel code replace the plain
        // extras.
        if (!TextUtils.isEmpty(clipInfo)) {
            clip = GsonUtils.fromJson(clipInfo, ClipInfo.class);
            if (clip != null) {
                bId = clip.getBookId();
                chId = clip.getChannelCode();

                String gclid = clip.getGclid();
                String clipMedia = clip.getMedia();

                if (!TextUtils.isEmpty(gclid)) {
                    SpData.setGclid(gclid);
                    // The expiry is 5,184,000,000 ms, which is 60 days (86,400,000 ms per day ×
                    // 60).
                    MnCache.getInstance().saveWithExpire("gclid", clip, 5184000000L);
                    LogUtils.d("CLIP-gclid--" + gclid);
                }

                if (!TextUtils.isEmpty(clipMedia)) {
                    SpData.setClipMedia(clipMedia);
                }
                SpData.setSupportRef(clip.isAndRef());
            }
        }

        // A sourcePage of "9" forces ref support on, overriding the value taken from the clip.
        if (TextUtils.equals(AppConst.sourcePage, "9")) {
            SpData.setSupportRef(true);
        }

        // Trimming happens after the clip override, so clip-supplied ids are trimmed too.
        if (!TextUtils.isEmpty(bId)) {
            bId = bId.trim();
        }

        if (!TextUtils.isEmpty(chId)) {
            chId = chId.trim();
        }

        // db book id
        SpData.setTFBIid(bId);

        SpData.setVariableChannelCode(chId);

        // The chapter id, index and pixel id come from the clip when one was parsed and from the
        // plain extras otherwise. The clip path then runs handleClipInfo and the other path runs
        // handleAdjustParams.
        if (clip != null) {
            // cp书籍保存
            AppConst.sourceId = clip.getChapterId();
            AppConst.tabIndex = clip.getcIndex();
            AppConst.searchKeyword = clip.getPixelId();

            // clip
            handleClipInfo(clip);
        } else {
            // cp书籍保存
            AppConst.sourceId = chapterId;
            AppConst.tabIndex = cIndex;
            AppConst.searchKeyword = pixelId;

            // adjust
            handleAdjustParams(bId, chapterId, chId, bToken, bShare, bCam);
        }

        // logdata
        Global.updateVariableParam(chId, bId);

        // The duration is milliseconds since AppConst's start timestamp, sent as a decimal string.
        long time = System.currentTimeMillis() - AppConst.getStartTemp();
        String duration = time + "";
        GnLog.getInstance().logBookEventDetail(bId, "1", paramType, duration, "", deeplink);
        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bId, "1", paramType, deeplink);
        // With a user the book is reported at once. Otherwise the bid and paramType are stored
        // with reported=false so the report can be sent later.
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            reportSingleBook(bId, paramType);
        } else {
            SpData.setReportSingleBid(bId);
            SpData.setReportSingleParamType(paramType);
            SpData.setReportedSingleBook(false);
        }
    }

    public final void handleClipInfo(ClipInfo clip) {
        if (clip == null) {
            return;
        }

        SpData.setAdjustInternalBookId(clip.getBookId());

        // 上传商户号
        uploadMerchantId(clip.getChannelCode(), clip.getBookId());

        // The channel switch happens only on a first install whose channel has not yet been
        // changed. The clip is cached for 3,600,000 ms, which is one hour.
        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            MnCache.getInstance().saveWithExpire("clip", clip, 3600000L);
            // 执行修改渠道号逻辑

            LogUtils.d("CHIDTEST-执行修改渠道号流程");
            // The "changed" flag is set only when the clip carries a channel code, so a later link
            // can still switch the channel.
            if (!TextUtils.isEmpty(clip.getChannelCode())) {
                SpData.setChannelCode(clip.getChannelCode());
                Global.updateChannel(clip.getChannelCode());
                SpData.setSpChangedChnannel(true);
            }
            // token
            SpData.setEventToken(clip.getToken());
            // shareCode 保存
            SpData.setshareCode(clip.getShareCode());

            SpData.setClipCampaign(clip.getCampaign());

            uploadClipInfo(clip);
        }

        // The campaign is recorded on every clip, not only on a first install.
        SpData.setMCampaign(clip.getCampaign());

        // 分享码请求
        uploadShareCode(clip.getShareCode());
        // 打开书籍
        openBookFromAdjust(clip.getBookId(), clip.getChapterId(), true);

    }

    public final void handleAdjustParams(String bId, String chapterId, String chId,
                                         String bToken, String bShare, String bCam) {

        SpData.setAdjustInternalBookId(bId);


        // 上传商户号
        uploadMerchantId(chId, bId);


        // This is the same first-install gate as the clip path, with an added 30-minute window
        // after install.
        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            // The stored install timestamp is in milliseconds. A missing, zero or unparsable value
            // leaves timeDiff at 0, which passes the window. For example, an install 10 minutes
            // ago gives 600,000 < 1,800,000, so the channel switches; at 40 minutes, 2,400,000
            // fails the check.
            String timeStr = SpData.getInstallTimeStamp();
            long timeDiff = 0;
            try {
                if (!TextUtils.isEmpty(timeStr)) {
                    long value = Long.parseLong(timeStr);
                    long targetTime = System.currentTimeMillis() - value;
                    timeDiff = value == 0 ? 0 : targetTime;
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
            if (timeDiff < 1800000L) {
                // 执行修改渠道号逻辑
                LogUtils.d("CHIDTEST-执行修改渠道号流程");
                if (!TextUtils.isEmpty(chId)) {
                    SpData.setChannelCode(chId);
                    Global.updateChannel(chId);
                    SpData.setSpChangedChnannel(true);
                }
                // token
                SpData.setEventToken(bToken);
                // shareCode 保存
                SpData.setshareCode(bShare);

                uploadChannelBind(bToken, chId, bShare);
            } else {
                LogUtils.d("CHIDTEST-不执行修改渠道号流程");
            }

            // Inside the first-install block the campaign is saved as the clip campaign, whether
            // or not the time window passed.
            if (!TextUtils.isEmpty(bCam)) {
                SpData.setClipCampaign(bCam);
            }

        }


        // A non-empty campaign is always stored as the current campaign.
        if (!TextUtils.isEmpty(bCam)) {
            SpData.setMCampaign(bCam);
        }

        //shareCode 上传
        uploadShareCode(bShare);

        // 打开书籍
        openBookFromAdjust(bId, chapterId, false);


    }


    /**
     * @param token     clip token
     * @param chId
     * @param shareCode
     */
    public void uploadChannelBind(String token, String chId, String shareCode) {

        // The report runs only on a first install. Without a user id it sets NeedUploadChid and
        // returns. Success clears that flag and marks the channel bound; failure leaves both flags
        // unchanged.
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }

        RequestApiLib.getInstance().reportChannelEvent(chId, token, shareCode, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }

    /**
     * @param clip clip对象
     */
    public void uploadClipInfo(ClipInfo clip) {

        if (!SpData.isFirstInstall()) {
            return;
        }

        // Follows the same gate and shares the same NeedUploadChid flag as the channel bind, so
        // either report clears it on success.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }

        RequestApiLib.getInstance().reportAdEvent(clip.getChannelCode(), clip.getToken(), clip.getShareCode(), clip.getFbp(), clip.getFbc(),
                clip.getUrl(), clip.getCampaign(), clip.getUa(), clip.getIp(), clip.getGclid(), clip.getPixelId(), clip.getMedia(), new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                });
    }

    /**
     * 上传商户号
     *
     * @param chId   channel code
     * @param bookId book id
     */
    public void uploadMerchantId(String chId, String bookId) {
        // There is no first-install gate here. The pending flag goes through AppConst rather than
        // SpData, and a failed request leaves it set.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }

        RequestApiLib.getInstance().updateVariableChannel(chId, bookId, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 分享码上传
     *
     * @param shareCode
     */

    public void uploadShareCode(String shareCode) {

        // Needs a share code, a first install and a user id. Without a user, or on a failed
        // request, the need-upload flag is set.
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }

        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadShareCode(true);
            return;
        }
        RequestApiLib.getInstance().getActivityCheck(shareCode, new BaseObserver<ActivityCheckModel>() {
            @Override
            public void onSuccess(ActivityCheckModel model) {
                SpData.setNeedUploadShareCode(false);
                // The model is posted under "sticky_new_user" only when it carries an author.
                if (model != null && model.getAuthor() != null) {
                    RxBus.getDefault().postWithTag(model, "sticky_new_user");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setNeedUploadShareCode(true);
            }
        });
    }


    public final boolean openBookFromAdjust(String bookId, String chapterId, boolean isClip) {

        // The value "0" is treated like an empty id: event "20" is logged and the method returns
        // false.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            ALog.e("bookId is null");
            GnLog.getInstance().logBookEvent(bookId, "20", "");
            return false;
        }

        // open
        long cid = 0L;
        try {
            if (!TextUtils.isEmpty(chapterId))
                cid = Long.parseLong(chapterId);
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }

        // An unparsable or negative chapter id falls back to 0.
        if (cid < 0)
            cid = 0;

        // The source id tells the clip path from the plain path. It is written into
        // AppConst.channelCode, overwriting any earlier value.
        String sourceID = isClip ? "jqbnzs" : "dbnzs";
        AppConst.channelCode = sourceID;

        try {

            // A book already in the local database opens without a network call. If it is
            // initialised (initStatus 1) but unread, its read-from info is rewritten first. Then
            // event 10014 is posted and the method returns true.
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (null != book) {
                if (book.initStatus == 1 && book.hasRead != 1) {
                    String ghInfo = GHUtils.getGhInfo(sourceID, sourceID, "SingleBook", "0", "zone_nzs", "SingleBook", "0", bookId, book.bookName, "0", "BOOK", "", "", "", "", "").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(bookId, ghInfo, 0L, 0);
                }
                ALog.e("old book is exist！");
                GnLog.getInstance().logBookEvent(bookId, "8", "");
                SensorLog.getInstance().hwdbs(bookId, "3", AppConst.sourcePage);
                RxBus.getDefault().postWithTag(10014, "adjust_open_book");
                return true;
            }

            // no user yet: remember the chapter id and open the book later
            if (TextUtils.isEmpty(SpData.getUserId()) && !AppConst.hasLoaded) {
                LogUtils.d("XXX====> uid is null");
                // hasLoaded makes only the first such link store a pending chapter. The method
                // returns true even though the book has not opened yet.
                AppConst.hasLoaded = true;
                AppConst.pendingChapterId = cid;
                return true;
            }

            // quickOpenBook reports back asynchronously and posts 10014 on success. This path
            // still returns false, because the result arrives later; callers in this class ignore
            // the return value.
            AttributeHelper.getHelper().quickOpenBook(bookId, cid, sourceID, new AttributeHelper.CallBack() {
                @Override
                public void onForceBookSelected(String bookId) {

                }

                @Override
                public void onQuickOpenSuccess(String bookId) {
                    RxBus.getDefault().postWithTag(10014, "adjust_open_book");
                }
            });
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return false;

    }

    public final void reportSingleBook(String bid, String paramType) {
        // The report needs both a book id and a param type; otherwise the book is marked as not
        // reported.
        if (!TextUtils.isEmpty(bid) && !TextUtils.isEmpty(paramType)) {

            RequestApiLib.getInstance().pullSingleBook(bid, paramType, new BaseObserver() {
                @Override
                public void onSuccess(Object o) {
                    SpData.setReportedSingleBook(true);

                    LogUtils.e("上报成功~");

                }

                @Override
                public void onFailure(int code, String msg) {
                    SpData.setReportedSingleBook(false);
                    LogUtils.e("上报失败：" + msg);

                }
            });
        } else {
            SpData.setReportedSingleBook(false);
        }
    }
}
