/*
 * Runs app start-up work on a JobIntentService worker. For task 101, onHandleWork requests
 * open-screen (splash) activity data and the bootstrap payload; for any task it then tries to
 * schedule a shelf-operation preload. The bootstrap success callback writes the user id, token and
 * server settings into SpData and HTTP headers. It then starts a series of upload-once requests,
 * most of them gated by a stored flag that is flipped only when the server call succeeds. On API
 * 33 and above it also fetches authorization and rating strategies and merges them with cached
 * JSON according to a server cacheType. The splash handlers compare the new activity with the
 * cached JSON, download images through RxJava into the logo directory, and post BusEvent 10036 on
 * most finishing paths.
 */
package com.cynonor.meganovel.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.GoogleRatingHelper;
import com.cynonor.meganovel.helper.MemberManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.AuthorizationModel;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.ClipInfo;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.model.WebGradingStrategyVoX;
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method here starts its own asynchronous request and returns at once, so several
 * uploads started from one bootstrap response can finish in any order.
 */
public class BootService extends JobIntentService {
    /**
     * Set by the first failed authorization fetch so that only one retry is made. Nothing shown
     * resets it, so it stays true for the rest of this service object's life and later failures in
     * the same object are not retried.
     */
    public boolean authRetried;

    public static void enqueueWork(Context context, Intent intent) {
        // JobIntentService expects the same job id for every enqueue of one service class, so all
        // callers share 101 through this helper; the task kind travels in the intent's "task"
        // extra instead.
        enqueueWork(context, BootService.class, 101, intent);
    }

    /**
     * Reports the single book recorded at install and persists the result as the reported flag.
     * fetchBootData calls this only while that flag is false, so a failure or a missing bid/type
     * leaves it false and the report is attempted again on the next bootstrap.
     */
    private void reportSingleBook(String bid, String type) {
        if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(type)) {
            SpData.setReportedSingleBook(false);
            return;
        }
        RequestApiLib.getInstance().pullSingleBook(bid, type, new BaseObserver() {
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
    }

    /**
     * Sends the stored FCM client id plus the user gender to the device endpoint once. Success
     * sets the pushed flag so later boots return at the first check; failure writes false, so the
     * next bootstrap tries again. An empty push id sends nothing and leaves the flag as it was.
     */
    public void uploadPushId() {
        boolean pushed = SpData.getFcmIsPush();
        if (pushed) {
            return;
        }

        String pushId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(pushId)) {
            return;
        }
        final String genderStatus = SpData.getUserGender();
        RequestApiLib.getInstance().updateDevice(pushId, genderStatus, new BaseObserver<BootStrpModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BootStrpModel model) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }
        });
    }

    /**
     * Three gates must all pass: the need-upload flag, the first-install flag, and a non-empty
     * stored share code. On success the need flag is cleared whatever the model holds, so a check
     * is made at most once per success; failure changes nothing, so it is retried on a later
     * bootstrap.
     */
    public void uploadShareCode() {
        boolean isNeedUpload = SpData.isNeedUploadShareCode();
        if (!isNeedUpload) {
            return;
        }
        boolean isAvailable = SpData.isFirstInstall();
        if (!isAvailable) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getshareCode())) {
            return;
        }
        RequestApiLib.getInstance().getActivityCheck(SpData.getshareCode(), new BaseObserver<ActivityCheckModel>() {

            @Override
            public void onSuccess(ActivityCheckModel model) {
                SpData.setNeedUploadShareCode(false);
                if (model != null && model.getAuthor() != null) {
                    // postSticky keeps the model on the "sticky_new_user" tag, so a subscriber
                    // that registers after this callback still receives it. It is posted only when
                    // the response names an author.
                    RxBus.getDefault().postSticky(model, "sticky_new_user");
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }



    /**
     * Fetches the authorization and rating strategies in one request and handles the two parts
     * independently; either, both or neither may be present. Each branch of the two switches, and
     * the null-model fallback, ends by setting AppConst.isNightMode true and posting BusEvent
     * 410015. A non-null model with neither part posts nothing.
     */
    public final void fetchAuthorization() {
        RequestApiLib.getInstance().getAuthorization(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onSuccess(AuthorizationModel model) {
                if (model != null) {
                    if (model.getWebNotifyAuthorizeVo() != null) {

                        WebNotifyAuthorizeVo authorizeVo = model.getWebNotifyAuthorizeVo();
                        // cacheType chooses how the server copy meets the cached one: 1 replaces
                        // it, 2 merges the server's listed fields into the cached object, 3 clears
                        // it, and 4 or any unknown value keeps an existing cache and stores the
                        // server copy only when nothing is cached.
                        int cacheType = authorizeVo.getCacheType();
                        switch (cacheType) {
                            case 1: // 重置
                                SpData.setAuthorizationInfo(GsonUtils.toJson(authorizeVo));

                                // The helper is reloaded only after SpData holds the new JSON;
                                // every branch below keeps that write-then-reload order.
                                AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                AppConst.isNightMode = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                break;

                            case 2:
                                String jsonString = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    Gson gson = new Gson();
                                    // Gson returns null when the stored text is the JSON literal
                                    // null, and that case falls to the else branch, which saves
                                    // the server copy as a plain replacement.
                                    WebNotifyAuthorizeVo authorizationInfo = gson.fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (authorizationInfo != null) {
                                        // Each field listed here is overwritten with the server
                                        // value. Any cached field that is not listed keeps its old
                                        // value, and that is what separates this merge from the
                                        // full replacement in case 1.
                                        authorizationInfo.setTotalLimit(authorizeVo.getTotalLimit());
                                        authorizationInfo.setDayLimit(authorizeVo.getDayLimit());
                                        authorizationInfo.setIntervalTime(authorizeVo.getIntervalTime());
                                        authorizationInfo.setShelfShow(authorizeVo.getShelfShow());
                                        authorizationInfo.setShelfShowLimit(authorizeVo.getShelfShowLimit());
                                        authorizationInfo.setShelfShowStyle(authorizeVo.getShelfShowStyle());
                                        authorizationInfo.setReadThreeChaptersShow(authorizeVo.getReadThreeChaptersShow());
                                        authorizationInfo.setReadThreeChaptersShowLimit(authorizeVo.getReadThreeChaptersShowLimit());
                                        authorizationInfo.setReadThreeChaptersShowStyle(authorizeVo.getReadThreeChaptersShowStyle());
                                        authorizationInfo.setReadChapters(authorizeVo.getReadChapters());
                                        authorizationInfo.setExitReaderShow(authorizeVo.getExitReaderShow());
                                        authorizationInfo.setExitReaderShowLimit(authorizeVo.getExitReaderShowLimit());
                                        authorizationInfo.setExitReaderShowStyle(authorizeVo.getExitReaderShowStyle());
                                        authorizationInfo.setShowAward(authorizeVo.getShowAward());
                                        authorizationInfo.setAwardType(authorizeVo.getAwardType());
                                        authorizationInfo.setAwardNum(authorizeVo.getAwardNum());
                                        authorizationInfo.setAfterRealIntervalTime(authorizeVo.getAfterRealIntervalTime());
                                        authorizationInfo.setShowBanner(authorizeVo.getShowBanner());
                                        // Identity fields are copied too, so after a merge the
                                        // stored object carries the server's current id, version,
                                        // cache end date and cacheType.
                                        authorizationInfo.setId(authorizeVo.getId());
                                        authorizationInfo.setVersion(authorizeVo.getVersion());
                                        authorizationInfo.setCacheEndDate(authorizeVo.getCacheEndDate());
                                        authorizationInfo.setCacheType(authorizeVo.getCacheType());
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(authorizationInfo));

                                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));

                                        LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                    } else {
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(authorizeVo));

                                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));

                                        LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(authorizeVo));

                                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));

                                    LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;

                            case 3: // 清除
                                SpData.setAuthorizationInfo("");

                                AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                AppConst.isNightMode = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                break;
                            case 4:
                            default:
                                // For cacheType 4 or an unknown value, a non-empty cache is left
                                // untouched and the helper is not reloaded; only the flag and the
                                // event are set. For example, type 7 with cached JSON present
                                // changes nothing stored.
                                String jsonStringDef = SpData.getAuthorizationInfo();
                                if (TextUtils.isEmpty(jsonStringDef)) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(authorizeVo));

                                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));

                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }


                    // Runs after the authorization block and independently of it, with the same
                    // cacheType rules applied to the rating strategy.
                    if (model.getWebGradingStrategyVo() != null) {

                        WebGradingStrategyVoX gradeVo = model.getWebGradingStrategyVo();
                        int cacheType = gradeVo.getCacheType();
                        switch (cacheType) {
                            case 1: // 重置
                                SpData.setRatingInfo(GsonUtils.toJson(gradeVo));
                                // A rating reset also clears the stored rated flag. Case 2 keeps
                                // that flag on its merge path but clears it on both fallback
                                // paths, and case 3 leaves it as it was.
                                SpData.setGoogleRated(false);

                                GoogleRatingHelper.holder.getInstance("").refresh();
                                AppConst.isNightMode = true;
                                RxBus.getDefault().post(new BusEvent(410015));


                                LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                break;

                            case 2:
                                String jsonString = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    Gson gson = new Gson();
                                    WebGradingStrategyVoX ratingInfo = gson.fromJson(jsonString, WebGradingStrategyVoX.class);
                                    if (ratingInfo != null) {
                                        // The same merge pattern as the authorization case: the
                                        // listed fields come from the server and any other cached
                                        // fields survive.
                                        ratingInfo.setTotalLimit(gradeVo.getTotalLimit());
                                        ratingInfo.setDayLimit(gradeVo.getDayLimit());
                                        ratingInfo.setIntervalTime(gradeVo.getIntervalTime());
                                        ratingInfo.setChapterEndShow(gradeVo.getChapterEndShow());
                                        ratingInfo.setChapterEndShowLimit(gradeVo.getChapterEndShowLimit());
                                        ratingInfo.setChapterEndShowStyle(gradeVo.getChapterEndShowStyle());
                                        ratingInfo.setReadChapters(gradeVo.getReadChapters());
                                        ratingInfo.setId(gradeVo.getId());
                                        ratingInfo.setVersion(gradeVo.getVersion());
                                        ratingInfo.setCacheEndDate(gradeVo.getCacheEndDate());
                                        ratingInfo.setCacheType(gradeVo.getCacheType());

                                        SpData.setRatingInfo(GsonUtils.toJson(ratingInfo));

                                        GoogleRatingHelper.holder.getInstance("").refresh();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));

                                        LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                    } else {
                                        SpData.setRatingInfo(GsonUtils.toJson(gradeVo));
                                        SpData.setGoogleRated(false);

                                        GoogleRatingHelper.holder.getInstance("").refresh();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));

                                        LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    SpData.setRatingInfo(GsonUtils.toJson(gradeVo));
                                    SpData.setGoogleRated(false);

                                    GoogleRatingHelper.holder.getInstance("").refresh();
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));

                                    LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;

                            case 3: // 清除
                                // Clearing stores an empty string, which the case 2 and default
                                // branches later treat as "no local data".
                                SpData.setRatingInfo("");

                                GoogleRatingHelper.holder.getInstance("").refresh();
                                AppConst.isNightMode = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                break;
                            case 4:
                            default:
                                String jsonStringDef = SpData.getRatingInfo();
                                if (TextUtils.isEmpty(jsonStringDef)) {
                                    SpData.setRatingInfo(GsonUtils.toJson(gradeVo));
                                    SpData.setGoogleRated(false);

                                    GoogleRatingHelper.holder.getInstance("").refresh();
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));

                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                }

                                break;
                        }
                    }

                } else {
                    // A null model clears both cached configs and reloads both helpers. The flag
                    // and event are set once, after both clears.
                    SpData.setAuthorizationInfo("");

                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                    LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");

                    SpData.setRatingInfo("");
                    GoogleRatingHelper.holder.getInstance("").refresh();
                    LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
                    AppConst.isNightMode = true;
                    RxBus.getDefault().post(new BusEvent(410015));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handler runs first. A retry then issues a fresh request through this
                // same method, so a second failure sees authRetried already true and stops.
                super.onFailure(code, msg);
                // 失败后只重试一次
                if (!authRetried) {
                    authRetried = true;
                    fetchAuthorization();
                }
            }
        });
    }

    /**
     * Preloads shelf operations only when a user id is stored. In onHandleWork this runs right
     * after fetchBootData has only started its request, so on a first launch the preload is
     * skipped unless the bootstrap callback has already stored an id.
     */
    public final void scheduleShelfOperation() {
        String token = SpData.getUserId();
        if (TextUtils.isEmpty(token)) return;

        GnSchedulers.child(() -> loadShelfOperation());
    }

    /**
     * Requests dialog activities and keeps only entries whose position is "OPEN_SCREEN". Entries
     * with an id compete to become the splash, and entries without an id are saved as a separate
     * JSON list. Example: OPEN_SCREEN items with ids "a", "" and "b" give info = "b" and a list
     * holding only the empty-id item. When no item has an id, nothing is downloaded and no event
     * is posted.
     */
    public void loadOpenScreen() {
        String currentUserID = SpData.getUserId();
        if (TextUtils.isEmpty(currentUserID))
            return;
        LogUtils.d("OPEN_SCREEN: 开始请求开屏即时数据");
        //获取即时数据
        RequestApiLib.getInstance().getDialogActivities(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onSuccess(DialogActivityModel dialogActivityModel) {
                List<DialogActivityModel.Info> list = new ArrayList<>();
                DialogActivityModel.Info info = null;
                for (DialogActivityModel.Info item : dialogActivityModel.getActivities()) {
                    if ("OPEN_SCREEN".equals(item.getPosition())) {
                        // 有id的作为开屏数据，id为空的单独记录
                        if (!TextUtils.isEmpty(item.getId())) {
                            // Later matches overwrite earlier ones, so the last id-bearing
                            // OPEN_SCREEN item wins.
                            info = item;
                        } else {
                            list.add(item);
                        }
                    }
                }
                // Written on every success, even when the list is empty, so an earlier
                // non-matching list does not survive.
                SpData.setSplashJsonNotMatch(JsonUtils.toString(list));
                if (info != null) {
                    // 展示新样式，图片
                    if (info.getImgStyle() == 1) {
                        cacheSplashWithCover(info);
                    } else {
                        cacheSplashImage(info);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("OPEN_SCREEN: onNetError");
                // On failure the splash event is still posted, so whoever waits for 10036 is not
                // left waiting.
                RxBus.getDefault().post(new BusEvent(10036));
            }
        });
    }

    /**
     * Uses AppConst.hasLoaded as a one-shot trigger. The flag is cleared before the book id check,
     * so a call with an empty stored id still uses it up. A successful quick open posts sticky
     * 10014 on the "adjust_open_book" tag; the forced-book callback does nothing.
     */
    public void reportAdjustOpenBook() {
        if (!AppConst.hasLoaded) {
            return;
        }
        AppConst.hasLoaded = false;

        String bookId = SpData.getAdjustInternalBookId();
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // pendingChapterId is a long passed by value, so zeroing it below does not change what
        // quickOpenBook received. The early returns above leave it untouched; only a call that
        // gets this far zeroes it.
        AttributeHelper.getHelper().quickOpenBook(bookId,
                AppConst.pendingChapterId, AppConst.channelCode, new AttributeHelper.CallBack() {
                    @Override
                    public void onQuickOpenSuccess(String bid) {
                        RxBus.getDefault().postSticky(10014, "adjust_open_book");
                    }

                    @Override
                    public void onForceBookSelected(String bookId) {

                    }
                });

        AppConst.hasLoaded = false;
        AppConst.pendingChapterId = 0L;
    }

    /**
     * Called from the bootstrap callback after setUserId, so Crashlytics receives the id returned
     * in that response rather than an earlier one.
     */
    public final void setCrashlyticsUser() {
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
    }

    /**
     * Sends the book ids returned by the database query, with the fixed arguments 0 and -1, to the
     * shelf-operation endpoint. The result is kept through AppConst.setPreLoadShelfOperation only
     * when it is non-null and AppConst.isPushEnabled is true. No failure handler is overridden, so
     * errors get BaseObserver's default handling.
     */
    public final void loadShelfOperation() {
        List<String> baseBookInfos = DBUtils.getBookInstance().findFilterBookIdLimit20();
        RequestApiLib.getInstance().getNewShelfOperation(0, -1, baseBookInfos, new BaseObserver<NewShelfOperation>() {

            @Override
            public void onSuccess(NewShelfOperation shelfOperationModel) {
                if (shelfOperationModel != null) {
                    if (AppConst.isPushEnabled) {
                        LogUtils.e("运营位预加载测试 onNetSuccess");
                        AppConst.setPreLoadShelfOperation(shelfOperationModel);
                    }
                }
            }
        });
    }


    /**
     * Splash variant for imgImgStyle 1: downloads both the background image and the book cover
     * into FileUtils.getLogoPath(). bookCover is dereferenced without a null check.
     */
    public void cacheSplashWithCover(final DialogActivityModel.Info info) {
        LogUtils.i("OPEN_SCREEN: 展示新样式");
        if (TextUtils.isEmpty(info.getImg())) {
            // 有书封 没有底图 正常展示
            LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
        } else
            LogUtils.d("OPEN_SCREEN: 有书封 有底图");

        final long start = info.getStartTime();
        final long end = info.getEndTime();
        long sysTime = System.currentTimeMillis();
        int skipTime = info.getSkipTime();
        final String img = info.getImg();
        final String bookCover = info.getBookCover();
        // The file name is the text after the last '/'. For example "img/x/a.jpg" gives "a.jpg".
        // With no '/', lastIndexOf returns -1 and the whole string is kept. An empty img gives "",
        // so imgpath is then the logo directory itself.
        final String imgfile = TextUtils.isEmpty(img) ? "" : img.substring(img.lastIndexOf("/") + 1);
        final String coverfile = bookCover.substring(bookCover.lastIndexOf("/") + 1);
        final String imgpath = FileUtils.getLogoPath() + imgfile;
        final String coverpath = FileUtils.getLogoPath() + coverfile;


        File image = new File(imgpath);
        File cover = new File(coverpath);
        // A cache hit needs matching skip, start and end times, both files on disk, and both
        // stored paths equal to the ones computed now. The JSON saved just below carries paths
        // only if info already had them; paths are added by setImgPath and setCoverPath and reach
        // storage when a download's onNext saves info again, so a hit normally follows an earlier
        // completed download.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info infoCache = (new Gson()
                    .fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class));
            if (infoCache.getSkipTime() == skipTime &&
                    start == infoCache.getStartTime() &&
                    end == infoCache.getEndTime() &&
                    image.exists() &&
                    cover.exists() &&
                    imgpath.equals(infoCache.getImgPath()) &&
                    coverpath.equals(infoCache.getCoverPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                RxBus.getDefault().post(new BusEvent(10036));
                return;
            }
        }
        // The new activity is saved before the expiry check, so an expired activity still replaces
        // the cached one and a later call compares against it.
        SpData.setSplashJson(JsonUtils.toString(info));

        // end and sysTime are both epoch milliseconds; with end 1000 and now 2000 the activity is
        // expired, so nothing is downloaded and 10036 is posted. Otherwise any files already at
        // the target paths are deleted so that the copies below write fresh ones.
        if (end < sysTime) {
            LogUtils.d("OPEN_SCREEN: 活动过期");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        } else if (FileUtils.fileExists(imgpath) || FileUtils.fileExists(coverpath)) {
            FileUtils.delete(imgpath);
            FileUtils.delete(coverpath);
        }

        // The paths are set on the in-memory info only after the save above, and are persisted by
        // the onNext handlers.
        info.setImgPath(imgpath);
        info.setCoverPath(coverpath);

        // The background and the cover download run as two independent streams. Only the cover
        // stream posts 10036, so the event can arrive before the background has been copied, and a
        // failed background download posts nothing.
        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        // loadFile runs on the io scheduler. A null file becomes an error through
                        // tryOnError, and RxJava ignores the onComplete that follows a terminal
                        // error.
                        File file = ImageLoaderUtils.with(Global.getApplication()).loadFile(img);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }
                        // The logo directory is created on demand before copying. The save below
                        // runs after the try block, so it runs whether or not the copy threw.
                        File path = new File(FileUtils.getLogoPath());

                        if (!path.exists()) {
                            path.mkdirs();
                        }

                        File realFile = new File(imgpath);
                        try {
                            FileUtils.copyFileTo(file, realFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Saves info, now holding both paths. Whichever stream finishes last
                        // writes the same object, so the order of the two saves does not matter.
                        SpData.setSplashJson(JsonUtils.toString(info));
                        LogUtils.e("OPEN_SCREEN: 开屏背景下载onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        File file = ImageLoaderUtils.with(Global.getApplication()).loadFile(bookCover);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }
                        File path = new File(FileUtils.getLogoPath());

                        if (!path.exists()) {
                            path.mkdirs();
                        }

                        File realFile = new File(coverpath);
                        try {
                            FileUtils.copyFileTo(file, realFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The cover is the stream that signals completion, posting 10036 after its
                        // copy and save.
                        SpData.setSplashJson(JsonUtils.toString(info));
                        LogUtils.e("OPEN_SCREEN: 开屏书封下载onNext");
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
                        // A cover download error still posts 10036, so waiters always hear from
                        // the cover stream.
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Image-only variant of the splash cache, with one file and one stored path but the same hit
     * check, save-before-expiry order, delete-then-copy and event posting as the cover variant. An
     * empty image posts 10036 and stores nothing.
     */
    public void cacheSplashImage(final DialogActivityModel.Info info) {
        if (TextUtils.isEmpty(info.getImg())) {
            //没有图片
            LogUtils.d("OPEN_SCREEN: 没有图片");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        }

        long start = info.getStartTime();
        int skipTime = info.getSkipTime();
        long end = info.getEndTime();
        long sysTime = System.currentTimeMillis();
        final String img = info.getImg();
        // Same naming rule as the cover variant: "img/x/b.png" is stored as "b.png" under the logo
        // directory.
        final String file = img.substring(img.lastIndexOf("/") + 1);
        final String path = FileUtils.getLogoPath() + file;
        File image = new File(path);
        // A hit needs matching times, the file present and the stored path equal to this one.
        // Because the path is persisted only after a download, a new activity whose times match
        // but which never finished downloading is fetched again.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info infoCache = (new Gson()
                    .fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class));
            // 没有过期/没有删除/和 图片存在
            if (infoCache.getSkipTime() == skipTime
                    && start == infoCache.getStartTime()
                    && end == infoCache.getEndTime()
                    && image.exists()
                    && path.equals(infoCache.getImgPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                RxBus.getDefault().post(new BusEvent(10036));
                return;
            }
        }
        // Saved before the expiry check, as in the cover variant.
        SpData.setSplashJson(JsonUtils.toString(info));
        if (end < sysTime) {
            //过期
            LogUtils.d("OPEN_SCREEN: 活动过期");
            RxBus.getDefault().post(new BusEvent(10036));
            return;
        } else if (FileUtils.fileExists(path)) {
            FileUtils.delete(path);
        }

        // The path is set on the in-memory info and persisted by onNext after the copy.
        info.setImgPath(path);
        Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        File file = ImageLoaderUtils.with(Global.getApplication()).loadFile(img);
                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }
                        // Creates the logo directory if missing, copies the file, then saves info
                        // with its path whether or not the copy threw, and posts 10036.
                        File _path = new File(FileUtils.getLogoPath());

                        if (!_path.exists()) {
                            _path.mkdirs();
                        }

                        File realFile = new File(path);
                        try {
                            FileUtils.copyFileTo(file, realFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SpData.setSplashJson(JsonUtils.toString(info));
                        LogUtils.d("OPEN_SCREEN: 图片下载完成");
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("OPEN_SCREEN: 图片下载onError");
                        // An error also posts 10036, so the splash flow ends on both success and
                        // failure.
                        RxBus.getDefault().post(new BusEvent(10036));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the SensorsData distinct and anonymous ids with the first-install flag. The success
     * callback stores identity and server settings and then starts the follow-up uploads. The
     * start time captured here is used by onNext to log the gap between the server timestamp and
     * the moment the request began.
     */
    public final void fetchBootData() {
        final long start = System.currentTimeMillis();
        final String status = SensorsDataAPI.sharedInstance().getDistinctId();
        final String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        final boolean firstInstall = SpData.isFirstInstall();
        RequestApiLib.getInstance().bootstrapApp(anonymousId, status, firstInstall, new BaseObserver<BootStrpModel>() {

            @Override
            public void onSuccess(BootStrpModel response) {
                // A missing response or user stops everything below, including the uploads and the
                // authorization fetch.
                if (response == null || response.getUser() == null) return;

                // Read before setUserId below, so it is true only when a user id was already
                // stored before this response.
                final boolean isLogin = !TextUtils.isEmpty(SpData.getUserId());
                final UserInfo user = response.getUser();
                if (!TextUtils.isEmpty(user.getUid())) {
                    // The uid is put into the HTTP header, SpData and the ad SDK before any upload
                    // below runs, so requests started later in this callback carry the new id.
                    HttpGlobal.getInstance().updateHeader("userId", user.getUid());
                    SpData.setUserId(user.getUid());
                    MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                    // The state flag is set before the AppsFlyer call, so the customer user id is
                    // bound at most once per stored state, even if a later response returns a
                    // different uid.
                    boolean afBindUidDone = SpData.getAFBindUidState();
                    if (!afBindUidDone) {
                        SpData.setAFBindUidState(true);
                        AppsFlyerLib.getInstance().setCustomerUserId(user.getUid());
                    }
                }
                if (!TextUtils.isEmpty(user.getToken())) {
                    SpData.setUserToken(user.getToken());
                    // Example: token "abc" is stored as "abc" and sent as the header value "Bearer
                    // abc".
                    String token = "Bearer " + user.getToken();
                    HttpGlobal.getInstance().updateHeader("Authorization", token);
                }
                // 是否展示评分弹窗
                SpData.setRatePopUp(response.isRatePopUp());
                if (!TextUtils.isEmpty(user.getRole())) {
                    SpData.setUserRole(user.getRole());
                    SensorLog.getInstance().updateRole(user.getRole());
                }
                if (!isLogin) { //本地原先没有用户id
                    // Posted only when no user id existed before, marking the first id assignment
                    // on this device.
                    RxBus.getDefault().post(new BusEvent(10003));
                }
                // Backup domains are saved as JSON only when the list is non-empty, so a null or
                // empty list keeps the previously saved hosts. The expiry minutes are likewise
                // kept unless the value is positive.
                if (response.getDomainBackup() != null && response.getDomainBackup().size() > 0) {
                    String json = new Gson().toJson(response.getDomainBackup());
                    SpData.setBackUpHost(json);
                }
                if (response.getDomainBackupExpireMins() > 0) {
                    SpData.setHostChangeTime(response.getDomainBackupExpireMins());
                }
                //更新会员状态
                MemberManager.getInstance().setMember(user.isMember());
                //自营页样式
                SpData.setStoreStyle(response.getUiStyle());
                SpData.setLoginStatus(response.isBindLogin());

                //Voice CDN
                SpData.saveVoiceCdn(response.getCdn());

                // 上报crashlytics 用户标记
                setCrashlyticsUser();

                // 上报channel Code
                uploadClipChannel();
                uploadPushId();
                uploadMchid();
                uploadShareCode();
                reportAdjustOpenBook();
                SpData.setThirdPayUrl(response.getInnerH5RechargeUrl());

                AttributeHelper.getHelper().setClipInfo(response.getBizInfo());

                //首启上报 单本上报
                if (!SpData.getReportedSingleBook()) {
                    reportSingleBook(SpData.getReportSingleBid(), SpData.getReportSingleParamType());
                }

                if (response.getTaskPopupConfVo() != null) {
                    // The popup status is kept in AppConst and the count in SpData, only when the
                    // config is present.
                    AppConst.shelfCount = response.getTaskPopupConfVo().getStatus();
                    SpData.setTaskPopupConfVoCount(response.getTaskPopupConfVo().getCount());
                }

                // TIRAMISU is API level 33; on older versions the authorization and rating
                // strategies are not fetched here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU  ) {

                    fetchAuthorization();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d(msg);
                // With no stored user id after a failed bootstrap, refresh status 1 is set; a
                // device that already has an id keeps its state.
                if (TextUtils.isEmpty(SpData.getUserId())) {
                    AppConst.setRefreshStatus(1);
                }
            }

            @Override
            public void onNext(BaseEntity<BootStrpModel> model) {
                // The base handling runs first. dif is server time minus local request start: a
                // server timestamp of 10500 with start 10000 logs 500. It mixes the two clocks, so
                // any clock offset is included along with latency.
                super.onNext(model);
                // 服务端时间与请求发起时间的差值
                long dif = model.getTimestamp() - start;

                HashMap<String, Object> extraData = new HashMap<>();
                extraData.put("dif", dif);
                GnLog.getInstance().logEvent("jshs", extraData);
            }
        });
    }

    /**
     * Reports the stored channel code together with the event token and share code, which may be
     * empty. Success clears the need-upload flag and marks the channel bound, which makes
     * uploadClipChannel return early afterwards. Failure leaves both flags, so a later bootstrap
     * retries.
     */
    public void uploadChannelCode() {

        String channelCode = SpData.getChannelCode();
        String eventToken = SpData.getEventToken();
        String shareCode = SpData.getshareCode();
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }

        RequestApiLib.getInstance().reportChannelEvent(channelCode, eventToken, shareCode, new BaseObserver() {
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
     * Tries to report channel attribution once per install. It proceeds only on first install,
     * while not bound and while the need flag is set. A parsed "clip" cache entry sends the full
     * ad-event payload; a missing entry, unparsable data or a cache failure falls back to
     * uploadChannelCode. Both paths set the same flags on success.
     */
    public void uploadClipChannel() {
        boolean isAvailable = SpData.isFirstInstall();
        if (!isAvailable) {
            return;
        }
        boolean isBind = SpData.getChannelBind();
        if (isBind) {
            return;
        }
        boolean isNeedUpload = SpData.isNeedUploadChid();
        if (!isNeedUpload) {
            return;
        }

        final MnCache manager = MnCache.getInstance();
        manager.loadCache("clip", new CacheObserver() {
            @Override
            public void onSuccess(Cache bean) {
                //本地缓存不存在
                if (bean == null) {
                    uploadChannelCode();
                    return;
                }

                // GsonUtils.fromJson giving null sends the request to the plain channel-code
                // upload rather than a partial ad event.
                ClipInfo clip = GsonUtils.fromJson(bean.getData(), ClipInfo.class);
                if (clip == null) {
                    uploadChannelCode();
                    return;
                }

                RequestApiLib.getInstance().reportAdEvent(
                        clip.getChannelCode(),
                        clip.getToken(),
                        clip.getShareCode(),
                        clip.getFbp(),
                        clip.getFbc(),
                        clip.getUrl(),
                        clip.getCampaign(),
                        clip.getUa(),
                        clip.getIp(),
                        clip.getGclid(),
                        clip.getPixelId(),
                        clip.getMedia(),
                        new BaseObserver() {
                            @Override
                            public void onSuccess(Object o) {
                                // Identical flag updates to uploadChannelCode, so whichever path
                                // succeeds stops both from running again.
                                SpData.setNeedUploadChid(false);
                                SpData.setChannelBind(true);
                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }

                        });
            }

            @Override
            public void onFailure(int code, String msg) {
                uploadChannelCode();
            }
        });
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // The task extra defaults to -1. Only 101 starts the splash and bootstrap requests, while
        // every non-null intent reaches scheduleShelfOperation. loadOpenScreen and fetchBootData
        // only start requests, so onHandleWork returns before their callbacks run.
        if (intent == null) return;
        LogUtils.d("BootService: " + System.currentTimeMillis());
        int task = intent.getIntExtra("task", -1);
        if (task == 101) {
            loadOpenScreen();
            fetchBootData();
        }
        scheduleShelfOperation();
    }

    /**
     * Sends the variable channel code with the stored iid, which may be empty, while AppConst's
     * need flag is set. Success clears the flag. Failure or an empty code leaves it set, so the
     * next bootstrap in which the flag is still true tries again.
     */
    public void uploadMchid() {
        boolean isNeedUpload = AppConst.isIsNeedUploadMchid();
        if (!isNeedUpload) {
            return;
        }
        String varChannelCode = SpData.getVariableChannelCode();
        String iid = SpData.getTFBIid();
        if (TextUtils.isEmpty(varChannelCode)) {
            return;
        }

        RequestApiLib.getInstance().updateVariableChannel(varChannelCode, iid, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
