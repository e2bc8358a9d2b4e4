/*
 * Fetches remote switches and content for the main screen and stores each result in SpData,
 * MnCache or LiveData fields that the UI observes. Most loaders return at once when SpData has no
 * user id, send one RequestApiLib request, and register the subscription with the base class's
 * rxManager. Each config loader parses a small JSON string and falls back to a fixed default when
 * the value is empty or malformed. Other methods manage FCM topic subscriptions, download splash
 * images and fonts into local storage, and merge server-side notification-permission and rating
 * policies into locally cached JSON. The policy merge then tells AuthorizationHelper and
 * GoogleRatingHelper to reload.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.GoogleRatingHelper;
import com.cynonor.meganovel.inner.InitBookManager;
import com.cynonor.meganovel.model.AuthorizationModel;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.InnerModel;
import com.cynonor.meganovel.model.SocialInfo;
import com.cynonor.meganovel.model.WebGradingStrategyVoX;
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DownloadUtil;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {

    /**
     * Holds the subscription of the most recent splash image download. Every download assigns to
     * this one field, so disposeImageTask can only cancel whichever download subscribed last.
     */
    public Disposable imageDisposable;
    /**
     * Receives the dialog-activity response from loadActivities. It is set only when the response
     * and its activity list are both non-null.
     */
    public MutableLiveData<DialogActivityModel> activityData = new MutableLiveData<>();
    /**
     * Set to true only by loadGenresTip, after the tip type and message have been written to
     * SpData, so an observer can read both when it fires.
     */
    public MutableLiveData<Boolean> genresTipVisible = new MutableLiveData<>();
    /**
     * Reports the outcome of submitLanguage: true when the server call succeeds, false when it
     * fails.
     */
    public MutableLiveData<Boolean> languageStatus = new MutableLiveData<>();
    public MutableLiveData<List<String>> tagsData = new MutableLiveData<>();
    /**
     * Receives a book id after AttributeHelper reports a successful quick open from
     * loadBookAttribute.
     */
    public MutableLiveData<String> bookIdData = new MutableLiveData<>();
    public MutableLiveData<List<String>> listData = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns everything from the last dot onwards, including the dot, so "a/b/cover.png" gives
     * ".png". A URL with no dot makes lastIndexOf return -1, and substring(-1) throws
     * StringIndexOutOfBoundsException.
     */
    public static String getExtensionFromUrl(String url) {
        return url.substring(url.lastIndexOf("."));
    }

    /**
     * Fetches the dialog activities, publishes them to activityData, and recomputes the profile
     * red-dot flag from the notification id and the community news count in the same response.
     */
    public void loadActivities() {
        // Logged-out users have no user id, and this request is skipped for them, as in the other
        // config loaders below.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getDialogActivities(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onSuccess(DialogActivityModel data) {
                //获取活动列表 弹窗
                if (data != null && data.getActivities() != null) {
                    // setValue runs on the main thread and delivers to active observers right
                    // away, so they receive the object before the notification id below is zeroed.
                    activityData.setValue(data);
                    // When the user is not logged in, the id is forced to 0. The first half of the
                    // red-dot test below needs an id greater than 0, so only the community count
                    // can turn the dot on.
                    if (!SpData.getLoginStatus()) {
                        data.setLastNotificationsId(0);
                    }
                    //消息小红点 newnoticenewscount 配置
                    if (SpData.isShowNotify() && data.getLastNotificationsId() != SpData.getLastnotificationsid() && data.getLastNotificationsId() > 0 || SpData.isShowCommunity() && data.getNewNoticeNewsCount() > 0) {
                        SpData.setProfileVisible(true);
                    } else {
                        SpData.setProfileVisible(false);
                    }
                    // The news count is stored whether or not the dot was turned on, so later
                    // reads see the server's latest count.
                    SpData.setNewnoticenewscount(data.getNewNoticeNewsCount());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the base class's rxManager so it is tracked with
                // the view model's other requests. Every request in this class that overrides
                // onSubscribe does the same.
                rxManager.add(d);
            }
        });
    }

    /**
     * Reads the "configSwitch" config and stores its openExchange flag. An empty value, a parse
     * error or a missing key all store false.
     */
    public void loadExchangeSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("configSwitch", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                if (TextUtils.isEmpty(jsonValue)) {
                    SpData.setOpenExchange(false);
                    return;
                }
                try {
                    JSONObject object = new JSONObject(jsonValue);
                    boolean openExchange = object.optBoolean("openExchange", false);
                    SpData.setOpenExchange(openExchange);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setOpenExchange(false);
                }
            }

            // A failed request leaves the stored exchange flag as it was, unlike the notify and
            // community loaders, which reset their flags to false on failure.
            @Override
            public void onFailure(int code, String msg) {
                // 不上报错误信息
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Starts AttributeHelper's referrer check, referrer request and clipboard check, then
     * schedules the forced-book check. Only the forced-book callback does any work here.
     */
    public void initAttributes() {
        AttributeHelper.getHelper().runMetaReferrerCheck();
        AttributeHelper.getHelper().requestReferrerInfo();
        AttributeHelper.getHelper().scheduleClipCheck();
        // A forced book selected by the helper goes through loadBookAttribute, which may in turn
        // publish to bookIdData. The quick-open callback is left empty because this path does not
        // use it.
        AttributeHelper.getHelper().scheduleForceBook(new AttributeHelper.CallBack() {
            @Override
            public void onQuickOpenSuccess(String bookId) {

            }

            @Override
            public void onForceBookSelected(String bookId) {
                loadBookAttribute(bookId);
            }
        });
    }

    /**
     * Stores the "genres" layout style. Empty values, JSON errors and request failures all store
     * 2.
     */
    public void loadGenresStyle() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("genres", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                try {
                    if (TextUtils.isEmpty(jsonValue)) {
                        SpData.setGenresStyle(2);
                        return;
                    }
                    JSONObject object = new JSONObject(jsonValue);
                    // optInt without a default returns 0 when the key is missing. So a JSON object
                    // without "genresStyle" stores 0, not the fallback 2 used for an empty or
                    // failed response.
                    int genresStyle = object.optInt("genresStyle");
                    SpData.setGenresStyle(genresStyle);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setGenresStyle(2);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setGenresStyle(2);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Loads the "classify" genres tip. It runs only while SpData's app counter is at most 1, and
     * it raises genresTipVisible when the server marks the tip as shown.
     */
    public void loadGenresTip() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        int appCount = SpData.getAppCounter();
        // Example: with a counter of 2 or more, no request is made and the tip is never shown.
        if (appCount > 1) {
            return;
        }
        RequestApiLib.getInstance().getConfigValue("classify", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                try {
                    // An empty string makes the JSONObject constructor throw JSONException. The
                    // catch below only prints it, so the tip stays hidden.
                    JSONObject object = new JSONObject(jsonValue);

                    boolean isShow = object.optBoolean("isShow", false);
                    // When isShow is false or missing, nothing is stored and any earlier tip type
                    // and message in SpData stay as they were.
                    if (!isShow) return;

                    int type = object.optInt("type", 1);
                    String msg = object.optString("msg");
                    // Type (default 1) and message are saved before genresTipVisible fires, so the
                    // observer always finds the values for this response.
                    SpData.setSpGenresTipType(type);
                    SpData.setSpGenresTipMsg(msg);

                    genresTipVisible.setValue(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * 全局开关配置
     */
    public void loadGlobalConfig(){
        // Fetches the "global" config. The response string, empty or not, is passed to
        // applyGlobalConfig, which does the parsing and default handling. Failures change nothing.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("global", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                applyGlobalConfig(jsonValue);
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Stores whether notifications are shown. This flag is one input to the red-dot rule in
     * loadActivities.
     */
    public void loadNotifySwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("notify", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                try {
                    if (TextUtils.isEmpty(jsonValue)) {
                        SpData.setIsShowNotify(false);
                        return;
                    }
                    JSONObject object = new JSONObject(jsonValue);
                    boolean isShowNotify = object.optBoolean("isShowNotify", false);
                    SpData.setIsShowNotify(isShowNotify);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setIsShowNotify(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike several other loaders, a failed request resets the flag to false instead
                // of keeping the stored value.
                SpData.setIsShowNotify(false);
                // 不上报接口异常
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Stores the "playerSwitch" switchState as an int. Empty values, JSON errors, a missing key
     * and request failures all store 0.
     */
    public void loadTtsSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("playerSwitch", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                if (TextUtils.isEmpty(jsonValue)) {
                    SpData.setTtsSwitch(0);
                    return;
                }
                try {
                    JSONObject object = new JSONObject(jsonValue);
                    int switchState = object.optInt("switchState", 0);
                    SpData.setTtsSwitch(switchState);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setTtsSwitch(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setTtsSwitch(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Stores the "store" config's tailNumber string in SpData. An empty value or a parse error
     * stores an empty string.
     */
    public void loadSecondInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("store", new BaseObserver<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    if (TextUtils.isEmpty(value)) {
                        SpData.setSecondInfo("");
                        return;
                    }
                    JSONObject object = new JSONObject(value);
                    String tailNumber = object.optString("tailNumber");
                    SpData.setSecondInfo(tailNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setSecondInfo("");
                }
            }

            // A failure keeps the previously stored tailNumber.
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * 社会化登录数据
     */
    public void loadSocialInfo() {
        // Caches the "socialA" social-login settings in MnCache. Any empty, unparsable or failed
        // response removes the cached entry, so readers never see an outdated entry after a bad
        // response.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("social", new BaseObserver<String>() {
            @Override
            public void onSuccess(String socialConfig) {
                // Parsing and cache writes run inside the Runnable handed to GnSchedulers.child,
                // not in onSuccess itself.
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (TextUtils.isEmpty(socialConfig)) {
                                MnCache.getInstance().deleteCache("socialA");
                                return;
                            };
                            JSONObject object = new JSONObject(socialConfig);
                            // A missing "socialA" key yields an empty string. If
                            // GsonUtils.fromJson returns null for it, the else branch below
                            // deletes the cache.
                            String socialInfo = object.optString("socialA","");
                            SocialInfo info = GsonUtils.fromJson(socialInfo, SocialInfo.class);
                            // A parsed value is saved with an expiry of 30 × 24 × 3,600,000 =
                            // 2,592,000,000 ms, which is 30 days. A bus event with code 10055 is
                            // then posted so listeners can pick up the new settings.
                            if (info != null) {
                                // 默认缓存1个月时间
                                MnCache.getInstance().saveWithExpire("socialA", info, 30 * 24 * 3600000L);
                                RxBus.getDefault().post(new BusEvent(10055));
                            } else {
                                MnCache.getInstance().deleteCache("socialA");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            MnCache.getInstance().deleteCache("socialA");
                        }
                    }
                });

            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failure also clears the cached value rather than keeping stale settings.
                MnCache.getInstance().deleteCache("socialA");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Converts the device time zone to a string with AppUtils and registers the given topic for
     * that time zone through AppUtils.
     */
    public final void registerTimeZoneTopic(String topic) {
        String timeZoneStr = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(timeZoneStr, topic);
    }

    /**
     * Asks AttributeHelper to quick-open the given book with a tag chosen from
     * AppConst.sourcePage. On success the book id is posted to bookIdData.
     */
    public void loadBookAttribute(String bookId) {
        // Both an empty id and the literal "0" are treated as no book. The method only logs and
        // stops.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            LogUtils.e("XXX====> bookId is null");
            return;
        }
        String tag;
        // sourcePage "8" selects one tag and every other value, including null, selects the other.
        if (TextUtils.equals(AppConst.sourcePage, "8")) {
            tag = "qdtjylq";
        } else {
            tag = "dbnzs";
        }
        AttributeHelper.getHelper().quickOpenBook(bookId, 0L, tag, new AttributeHelper.CallBack() {
            @Override
            public void onForceBookSelected(String bookId) {

            }

            @Override
            public void onQuickOpenSuccess(String bookId) {
                // postValue can be called from any thread, since the thread this callback runs on
                // is not fixed here. Observers receive the value later, on the main thread.
                bookIdData.postValue(bookId);
            }
        });
    }

    /**
     * Fetches the initial book list, stores it as JSON in SpData, then calls
     * InitBookManager.init().
     */
    public void loadInitBooks() {
        RequestApiLib.getInstance().getInnerModel(new BaseObserver<InnerModel>() {
            @Override
            public void onSuccess(InnerModel data) {
                String json = new Gson().toJson(data);
                LogUtils.d(json);
                // The JSON is saved before init() runs, so the manager can read this response from
                // SpData. Reversing these two lines would feed it the previous list.
                SpData.setBookInitList(json);
                InitBookManager.init();
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Builds a path under the app's files directory and returns it in every case, including after
     * an IOException.
     */
    public String getFilesSubDir(String subDir) {
        File file = new File(AppConst.getApp().getFilesDir().getAbsolutePath(), subDir);
        try {
            // mkdirs returns false when the directory already exists or could not be made.
            // createNewFile is then attempted, and it returns false without throwing if an entry
            // with that name already exists.
            if (!file.mkdirs()) {
                file.createNewFile();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // The path is returned even when creation failed, so a caller cannot tell from the
            // result alone whether the directory exists.
            return file.getAbsolutePath();
        }
    }

    /**
     * Registers the time-zone topics that are not yet flagged in SpData. Then, once per install,
     * it subscribes to the promote topic and unsubscribes from the origin topic.
     */
    public void updateFcmTopics() {
        if (!SpData.getFCMTopicPromoteTimeZone()) {
            registerTimeZoneTopic("topic_android_promote");
        }

        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTimeZoneTopic("topic_android_origin");
        }

        // Once the channel flag is true, both Firebase calls below are skipped. The flag is set
        // only after a successful subscribe, so a failed attempt is retried on the next call.
        if (SpData.getFCMTopicChannel()) return;

        // Subscribe and unsubscribe run independently. The completion listeners may fire in either
        // order, and each updates only its own flag.
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_promote")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicChannel(true);
                            ALog.e("订阅Channel Topic成功！");
                        } else {
                            ALog.e("订阅Channel Topic失败！");
                        }
                    }
                });

        // A successful unsubscribe clears the origin flag, so subscribeOriginTopic would no longer
        // see the origin topic as subscribed.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_android_origin")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            SpData.setFCMTopicOrigin(false);
                            ALog.e("取消订阅Origin Topic成功！");
                        } else {
                            ALog.e("取消订阅Origin Topic失败！");
                        }
                    }
                });

    }

    /**
     * Registers the origin time-zone topic if needed, then subscribes to the plain origin topic.
     * This only happens when neither the channel flag nor the origin flag is already set.
     */
    public void subscribeOriginTopic() {
        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTimeZoneTopic("topic_android_origin");
        }

        // After updateFcmTopics has moved the device to the channel topic, the origin topic is
        // never subscribed here.
        if (SpData.getFCMTopicChannel()) return;
        if (SpData.getFCMTopicOrigin()) return;
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_origin").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    SpData.setFCMTopicOrigin(true);
                    ALog.e("订阅Origin Topic成功！");
                } else {
                    ALog.e("订阅Origin Topic失败！");
                }
            }
        });
    }

    /**
     * Sends the satisfaction mark and ignores the response. The observer has no onFailure,
     * onSubscribe or onNext logic of its own.
     */
    public void requestEmptyResponse() {
        RequestApiLib.getInstance().markSatisfaction(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {

            }

            // onNext is overridden with an empty body, so BaseObserver's own onNext handling does
            // not run for this response.
            @Override
            public void onNext(Object o) {

            }
        });
    }

    //展示开屏页
    public void showSplash(DialogActivityModel.Info info, BaseActivity baseActivity) {
        // Downloads the splash background and book cover to the logo directory and records the
        // activity in SpData. It returns early when the same activity is already cached or has
        // already ended.
        LogUtils.i("OPEN_SCREEN: 展示新样式");
        if (TextUtils.isEmpty(info.getImg())) {
            LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
        } else {
            LogUtils.d("OPEN_SCREEN: 有书封 有底图");
        }

        long startTime = info.getStartTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();
        int skipTime = info.getSkipTime();

        //底图
        String imageUrl = info.getImg();
        //书封
        String bookUrl = info.getBookCover();
        // The file name is the text after the last "/". For "a/b/bg.jpg" it gives "bg.jpg". An
        // empty background URL gives an empty name, so imagePath is then the logo directory
        // itself.
        final String imageName = TextUtils.isEmpty(imageUrl) ? "" : imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        // The book cover URL is required. It is split with no empty check, unlike the background
        // URL.
        final String bookName = bookUrl.substring(bookUrl.lastIndexOf("/") + 1);

        // The local paths come from concatenating the logo path with the name, so
        // FileUtils.getLogoPath() must end in a separator for the files to land inside that
        // directory.
        String imagePath = FileUtils.getLogoPath() + imageName;
        String bookPath = FileUtils.getLogoPath() + bookName;

        File imageFile = new File(imagePath);
        File bookFile = new File(bookPath);

        // The activity counts as already cached only when skip time, start time and end time all
        // match the stored one, both files exist, and the stored paths equal the paths computed
        // now.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info oldActivity
                    = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // Any one mismatch, such as a new end time or a deleted cover file, falls through and
            // triggers a fresh download.
            if (oldActivity.getSkipTime() == skipTime && startTime == oldActivity.getStartTime() &&
                    endTime == oldActivity.getEndTime() && imageFile.exists() && bookFile.exists() &&
                    imagePath.equals(oldActivity.getImgPath()) && bookPath.equals(oldActivity.getCoverPath())) {
                LogUtils.d("OPEN_SCREEN: 活动已经存在");
                return;
            }
        }
        // The new info is saved before the expiry check, so an expired activity still replaces the
        // stored one. At this point the JSON has no local paths set yet.
        SpData.setSplashJson(JsonUtils.toString(info));

        // endTime and currentTime are compared directly, so both are epoch milliseconds. An end
        // time one millisecond in the past stops here, before any file is touched.
        if (endTime < currentTime) {
            LogUtils.d("OPEN_SCREEN: 活动过期");
            return;
        }

        // If either file exists, both paths are deleted. This stops a new download from being
        // mixed with an old file of the same name.
        if (FileUtils.fileExists(imagePath) || FileUtils.fileExists(bookPath)) {
            FileUtils.delete(imagePath);
            FileUtils.delete(bookPath);
        }

        // The paths are set on info before the downloads start, so the JSON saved by each
        // download's onNext includes them.
        info.setImgPath(imagePath);
        info.setCoverPath(bookPath);

        // The background download loads the file through ImageLoaderUtils on an io thread and
        // copies it on a new thread. A null result is reported as an error.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File imageFile = ImageLoaderUtils.with(baseActivity).loadFile(imageUrl);
                if (imageFile == null) {
                    // tryOnError terminates the stream, so the onComplete call that follows has no
                    // effect. The observer sees only onError, and no file is copied.
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imageFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both downloads write this field, and whichever subscribes second replaces the
                // first one's Disposable.
                imageDisposable = d;
            }

            @Override
            public void onNext(File file) {
                // The emitter never sends null, since the null case goes to onError above. This
                // guard only protects against a null value reaching the copy.
                if (file == null) return;
                // The logo directory is created before the copy, because copying into a missing
                // directory would fail.
                File directory = new File(FileUtils.getLogoPath());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File localFile = new File(imagePath);
                try {
                    FileUtils.copyFileTo(file, localFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // SpData is rewritten after the copy, with the local paths already set on info. A
                // copy failure is only printed, yet the info is still saved.
                SpData.setSplashJson(JsonUtils.toString(info));
                LogUtils.d("OPEN_SCREEN: 开屏背景下载onNext");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
            }

            @Override
            public void onComplete() {
            }
        });

        // The cover download repeats the background steps for bookUrl and bookPath. The two
        // downloads run independently and may finish in either order.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File imageFile = ImageLoaderUtils.with(baseActivity).loadFile(bookUrl);
                if (imageFile == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imageFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This assignment can overwrite the background download's Disposable, depending on
                // subscription order.
                imageDisposable = d;
            }

            @Override
            public void onNext(File file) {
                if (file == null) return;
                File directory = new File(FileUtils.getLogoPath());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File localFile = new File(bookPath);
                try {
                    FileUtils.copyFileTo(file, localFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both downloads save the same info object, so the last one to finish writes the
                // final JSON. Its content is the same either way.
                SpData.setSplashJson(JsonUtils.toString(info));
                LogUtils.d("OPEN_SCREEN: 开屏书封下载onNext");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Background-only version of showSplash. It does nothing when the activity has no background
     * image, and it skips the cover entirely.
     */
    public void cacheSplashImage(DialogActivityModel.Info info, BaseActivity baseActivity) {
        // With no image URL there is nothing to cache, so SpData's splash JSON is left unchanged.
        if (TextUtils.isEmpty(info.getImg())) {
            return;
        }

        long startTime = info.getStartTime();
        int skipTime = info.getSkipTime();
        long endTime = info.getEndTime();
        long currentTime = System.currentTimeMillis();

        String imageUrl = info.getImg();
        final String imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);

        String imagePath = FileUtils.getLogoPath() + imageName;

        File imageFile = new File(imagePath);

        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info oldActivity
                    = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // The cache test matches showSplash's without the cover file and path checks. Matching
            // timing, an existing file and the same stored path mean no download.
            if (oldActivity.getSkipTime() == skipTime && startTime == oldActivity.getStartTime() &&
                    endTime == oldActivity.getEndTime() && imageFile.exists() && imagePath.equals(oldActivity.getImgPath())) {
                return;
            }
        }
        // As in showSplash, the info is stored before the expiry check, so an expired activity
        // still replaces the stored JSON.
        SpData.setSplashJson(JsonUtils.toString(info));

        if (endTime < currentTime) {
            return;
        }

        // Only the background file is deleted. Any cover file written by showSplash is left in
        // place.
        if (FileUtils.fileExists(imagePath)) {
            FileUtils.delete(imagePath);
        }

        info.setImgPath(imagePath);

        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File imageFile = ImageLoaderUtils.with(baseActivity).loadFile(imageUrl);
                if (imageFile == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imageFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This download also writes the shared imageDisposable field, so disposeImageTask
                // cancels it only if it subscribed last.
                imageDisposable = d;
            }

            @Override
            public void onNext(File file) {
                if (file == null) return;
                File directory = new File(FileUtils.getLogoPath());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File localFile = new File(imagePath);
                try {
                    FileUtils.copyFileTo(file, localFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                SpData.setSplashJson(JsonUtils.toString(info));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the stored FCM client id and the user's gender to the device endpoint. The outcome is
     * recorded in SpData's FcmIsPush flag.
     */
    public void uploadPushId() {
        String pushTag = SpData.getFCMClientId();
        // Without an FCM client id or a user id there is nothing to report, and the flag keeps its
        // previous value.
        if (StringUtil.isEmpty(pushTag)) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) return;
        String gender = SpData.getUserGender();
        RequestApiLib.getInstance().updateDevice(pushTag, gender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSuccess(BootStrpModel data) {
                // A success sets the flag to true and a failure sets it to false, so the flag
                // always reflects the latest attempt.
                SpData.setFcmIsPush(true);

                ALog.e("上报PushId 成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Reloads the dialog activities when none has been shown yet or at least 30 minutes have
     * passed since the last one.
     */
    public void checkDialogDue() {
        long dialogTime = SpData.getLeastDialogTime();
        // 30 × 60 × 1000 = 1,800,000 ms. Example: last dialog at time T. A check at T + 1,799,999
        // does nothing, and at T + 1,800,000 it reloads. A stored time of 0 always reloads.
        if (dialogTime == 0 || (System.currentTimeMillis() - dialogTime) >= 30 * 60 * 1000) {
            loadActivities();
        }
    }

    /**
     * Sends the language to updateLanguage and reports the outcome through languageStatus. Both
     * branches log the same message, so only the LiveData value tells them apart.
     */
    public void submitLanguage(String language) {
        RequestApiLib.getInstance().updateLanguage(language,new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("LanguageModel");
                // setValue is used here, while bookIdData uses postValue. This assumes the
                // observer callbacks run on the main thread.
                languageStatus.setValue(true);
            }
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("LanguageModel");
                languageStatus.setValue(false);
            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Sends the user's language with updateUserLanguage. On success it records the status in
     * SpData. Failures are ignored, so the stored status is unchanged and a later call can try
     * again.
     */
    public void submitUserLanguage(String language) {
        RequestApiLib.getInstance().updateUserLanguage(language,new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                SpData.setUserLanguageStatus(true);
            }
            @Override
            public void onFailure(int code, String msg) {

            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Reports the given task type as completed. The result is kept in SpData's notify-authorize
     * mark, and on success the banner in the cached authorization info is hidden.
     */
    public void refreshNotifyAuthorize(int completeTaskType) {
        RequestApiLib.getInstance().completeTask(completeTaskType, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                // The mark is set to true on failure and cleared on success, so true means the
                // report is still outstanding.
                SpData.setCompleteNotifyAuthorizeMark(true);
                // After setting the mark, failures still pass to BaseObserver's default onFailure
                // handling.
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                // On success, showBanner is set to 0 in the stored authorization JSON and
                // AuthorizationHelper reloads it. Nothing happens if no JSON is stored or it does
                // not parse.
                SpData.setCompleteNotifyAuthorizeMark(false);
                String jsonString = SpData.getAuthorizationInfo();
                if (!TextUtils.isEmpty(jsonString)) {
                    WebNotifyAuthorizeVo info = GsonUtils.fromJson(jsonString, WebNotifyAuthorizeVo.class);
                    if (info != null) {
                        info.setShowBanner(0);
                        SpData.setAuthorizationInfo(GsonUtils.toJson(info));
                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                    }
                }
            }
        });
    }

    // 应用全局配置
    public final void applyGlobalConfig(String config) {
        // The whole parse runs inside the Runnable handed to GnSchedulers.child, so SpData is not
        // yet updated when this method returns.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty config restores the defaults: detail mode 0, cache time -1, PayPal
                    // status true and login tip 0. The catch block below writes the same defaults.
                    if (TextUtils.isEmpty(config)) {
                        SpData.setDetailMode(0);
                        SpData.setCacheTime(-1L);
                        SpData.setApkpurePPStatus(true);
                        SpData.setLoginTipStatus(0);
                        return;
                    };
                    JSONObject object = new JSONObject(config);
                    // 全局缓存失效开关
                    long expireTime = object.optLong("cacheTime", -1L);
                    // A cache time of exactly 0 triggers MnCache.dealAllChannel before the value
                    // is stored. A missing key gives -1, which skips this step.
                    if (expireTime == 0) {
                        MnCache.getInstance().dealAllChannel();
                    }
                    int detailMode = object.optInt("detailMode");
                    // paypalStatus is read as an int with default 1 and stored as true only when
                    // it equals 1. Example: 0 stores false, and a missing key stores true.
                    long apkPurePPStatus = object.optInt("paypalStatus", 1);
                    int loginTipStatus = object.optInt("loginTipStatus", 0);

                    SpData.setDetailMode(detailMode);
                    SpData.setCacheTime(expireTime);
                    SpData.setLoginTipStatus(loginTipStatus);
                    SpData.setApkpurePPStatus(apkPurePPStatus == 1);
                }catch (JSONException e){
                    e.printStackTrace();
                    SpData.setDetailMode(0);
                    SpData.setCacheTime(-1L);
                    SpData.setApkpurePPStatus(true);
                    SpData.setLoginTipStatus(0);
                }
            }
        });
    }

    /**
     * Disposes only the Disposable currently in imageDisposable, which belongs to the download
     * that subscribed last. It is a no-op when that subscription is null or already disposed.
     */
    public void disposeImageTask() {
        if (imageDisposable != null && !imageDisposable.isDisposed()) {
            imageDisposable.dispose();
        }
    }

    /**
     * Fetches the font list, stores it in AppContext and SpData, then starts downloads for the
     * Korean, Thai and Japanese fonts whose stored status is still 0.
     */
    public void downloadFonts() {
        RequestApiLib.getInstance().getFontDownloads(new BaseObserver<FontDownloadModel>() {
            @Override
            public void onSuccess(FontDownloadModel data) {
                // AppContext receives the response even when it is null. SpData then stores its
                // JSON, or an empty string for null.
                AppContext.getInstance().setFontDownloadModel(data);
                if(data != null){
                    SpData.setFontData(GsonUtils.toJson(data));
                }else {
                    SpData.setFontData("");
                }


                // The font list is gathered and downloads are queued inside the Runnable handed to
                // GnSchedulers.child.
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        List<FontDownloadModel.FrontList.DTO> fontDownloads = new ArrayList<>();
                        // Each language list is added only when non-empty, so a response without
                        // frontList, or with all three lists empty, starts no downloads.
                        if(data != null && data.frontList != null){
                            if(!ListUtils.isEmpty(data.frontList.KOREAN)){
                                fontDownloads.addAll(data.frontList.KOREAN);
                            }
                            if(!ListUtils.isEmpty(data.frontList.THAI)){
                                fontDownloads.addAll(data.frontList.THAI);
                            }
                            if(!ListUtils.isEmpty(data.frontList.JAPANESE)){
                                fontDownloads.addAll(data.frontList.JAPANESE);
                            }

                        }

                        if (!ListUtils.isEmpty(fontDownloads)) {
                            LogUtils.logLongMsg("fontDownloadModel",fontDownloads.size() + ",,," + GsonUtils.toJson(data));
                            for (int i = 0; i < fontDownloads.size(); i++) {

                                // Fonts are keyed by displayName. Only status 0 starts a download,
                                // so any other stored status prevents a repeat.
                                if (SpData.getDownloadaStatus(fontDownloads.get(i).displayName) == 0) {
                                    DownloadUtil.get().download(fontDownloads.get(i).url, fontDownloads.get(i).displayName, "gnfont", "", null);
                                    // The status is set to 2 right after the download starts, so a
                                    // second call to downloadFonts does not start the same font
                                    // again.
                                    SpData.setDownloadaStatus(fontDownloads.get(i).displayName,2);
                                }
                            }
                        }
                    }
                });


            }
        });
    }

    /**
     * Returns the same LiveData instance as the public activityData field.
     */
    public MutableLiveData<DialogActivityModel> getActivityData() {
        return activityData;
    }

    /**
     * Fetches the notification-permission and rating policies. Each one is applied according to
     * its cacheType and the matching helper is refreshed. An event with code 10103 is posted once
     * everything is handled.
     */
    public void loadAuthorization() {
        //获取提醒开关配置接口
        RequestApiLib.getInstance().getAuthorization(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onSuccess(AuthorizationModel entity) {
                // A null response clears both cached policies (see the else branch). A non-null
                // response handles each policy only if it is present.
                if (entity != null) {
                    if (entity.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo newInfo = entity.getWebNotifyAuthorizeVo();
                        // cacheType 1 replaces the stored policy, 2 merges the listed fields into
                        // it, 3 clears it, and 4 or any other value stores the policy only when
                        // nothing is stored yet.
                        int cacheType = newInfo.getCacheType();
                        switch (cacheType) {
                            case 1:
                                //重置
                                SpData.setAuthorizationInfo(GsonUtils.toJson(newInfo));
                                // After each write to SpData, AuthorizationHelper reloads, so the
                                // helper always reads the value just saved.
                                AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                break;
                            case 2:
                                //实时刷新开关
                                String jsonString = SpData.getAuthorizationInfo();
                                // When nothing is stored, or the stored JSON parses to null, the
                                // merge falls back to saving the new policy whole.
                                if (!TextUtils.isEmpty(jsonString)) {
                                    WebNotifyAuthorizeVo info = new Gson().fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (info != null) {
                                        // Only the fields listed here are copied from the new
                                        // policy. Every other field of the stored policy keeps its
                                        // cached value.
                                        info.setTotalLimit(newInfo.getTotalLimit());
                                        info.setDayLimit(newInfo.getDayLimit());
                                        info.setIntervalTime(newInfo.getIntervalTime());

                                        info.setShelfShow(newInfo.getShelfShow());
                                        info.setShelfShowLimit(newInfo.getShelfShowLimit());
                                        info.setShelfShowStyle(newInfo.getShelfShowStyle());

                                        info.setReadThreeChaptersShow(newInfo.getReadThreeChaptersShow());
                                        info.setReadThreeChaptersShowLimit(newInfo.getReadThreeChaptersShowLimit());
                                        info.setReadThreeChaptersShowStyle(newInfo.getReadThreeChaptersShowStyle());

                                        info.setExitReaderShow(newInfo.getExitReaderShow());
                                        info.setExitReaderShowLimit(newInfo.getExitReaderShowLimit());
                                        info.setExitReaderShowStyle(newInfo.getExitReaderShowStyle());

                                        info.setShowAward(newInfo.getShowAward());
                                        info.setAwardType(newInfo.getAwardType());
                                        info.setAwardNum(newInfo.getAwardNum());

                                        info.setAfterRealIntervalTime(newInfo.getAfterRealIntervalTime());
                                        info.setShowBanner(newInfo.getShowBanner());
                                        // Identity and cache metadata (id, version, cache end date
                                        // and type) are also copied, so the merged policy reports
                                        // the server's latest values for them.
                                        info.setId(newInfo.getId());
                                        info.setVersion(newInfo.getVersion());
                                        info.setCacheEndDate(newInfo.getCacheEndDate());
                                        info.setCacheType(newInfo.getCacheType());
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(info));
                                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                        LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                    } else {
                                        // Gson returned null for the stored text, so the new
                                        // policy is saved as is.
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(newInfo));
                                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                        LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    // No JSON is stored yet, so the new policy becomes the stored
                                    // one.
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(newInfo));
                                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                    LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;
                            case 3:
                                // An empty string clears the policy. AuthorizationHelper reloads
                                // so it sees the empty value.
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                break;
                            // Type 4 shares the default branch. Any unknown type behaves like 4
                            // and never overwrites an existing policy.
                            case 4:
                            default:
                                // Example: with cacheType 4 and a policy already stored, nothing
                                // changes. With nothing stored, the server policy is saved.
                                if (TextUtils.isEmpty(SpData.getAuthorizationInfo())) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(newInfo));
                                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }
                    // 五星好评
                    if (entity.getWebGradingStrategyVo() != null) {
                        // The rating policy follows the same four cacheType rules. Most branches
                        // also reset the rated flag and, in every branch, set AppConst.isNightMode
                        // and post a bus event with code 410015.
                        WebGradingStrategyVoX newInfo = entity.getWebGradingStrategyVo();
                        int cacheType = newInfo.getCacheType();
                        switch (cacheType) {
                            case 1:
                                //重置
                                SpData.setRatingInfo(GsonUtils.toJson(newInfo));
                                // A reset also clears the Google-rated flag, so a user who rated
                                // before is treated as not rated under the new policy.
                                SpData.setGoogleRated(false);
                                GoogleRatingHelper.holder.getInstance("").refresh();
                                // AppConst.isNightMode is set to true in every rating branch,
                                // including the branches that store nothing, whenever a rating
                                // policy is present.
                                AppConst.isNightMode = true;
                                // Bus event 410015 follows each rating update so listeners can
                                // react after GoogleRatingHelper has refreshed.
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                break;
                            case 2:
                                //实时刷新开关
                                String jsonString = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    // A successful merge keeps the stored rated flag. Only the
                                    // fallback branches, which save the new policy whole, reset it
                                    // to false.
                                    WebGradingStrategyVoX info = new Gson().fromJson(jsonString, WebGradingStrategyVoX.class);
                                    if (info != null) {
                                        info.setTotalLimit(newInfo.getTotalLimit());
                                        info.setDayLimit(newInfo.getDayLimit());
                                        info.setIntervalTime(newInfo.getIntervalTime());

                                        info.setChapterEndShow(newInfo.getChapterEndShow());
                                        info.setChapterEndShowLimit(newInfo.getChapterEndShowLimit());
                                        info.setChapterEndShowStyle(newInfo.getChapterEndShowStyle());

                                        info.setReadChapters(newInfo.getReadChapters());

                                        info.setId(newInfo.getId());
                                        info.setVersion(newInfo.getVersion());
                                        info.setCacheEndDate(newInfo.getCacheEndDate());
                                        info.setCacheType(newInfo.getCacheType());
                                        SpData.setRatingInfo(GsonUtils.toJson(info));
                                        GoogleRatingHelper.holder.getInstance("").refresh();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                    } else {
                                        // The stored text parsed to null, so the new policy is
                                        // saved whole and the rated flag is reset.
                                        SpData.setRatingInfo(GsonUtils.toJson(newInfo));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.holder.getInstance("").refresh();
                                        AppConst.isNightMode = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    SpData.setRatingInfo(GsonUtils.toJson(newInfo));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.holder.getInstance("").refresh();
                                    AppConst.isNightMode = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;
                            // Clearing the rating policy does not touch the rated flag. Only
                            // saving a whole new policy resets it.
                            case 3:
                                SpData.setRatingInfo("");
                                GoogleRatingHelper.holder.getInstance("").refresh();
                                AppConst.isNightMode = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                break;
                            case 4:
                            default:
                                // Example: with cacheType 4 and a rating policy already stored,
                                // the stored policy and rated flag are kept. isNightMode and event
                                // 410015 are still applied.
                                if (TextUtils.isEmpty(SpData.getRatingInfo())) {
                                    SpData.setRatingInfo(GsonUtils.toJson(newInfo));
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
                    // With no response object, both cached policies are cleared and both helpers
                    // reload. isNightMode and event 410015 are not applied on this path.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                    LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");

                    SpData.setRatingInfo("");
                    GoogleRatingHelper.holder.getInstance("").refresh();
                    LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
                }

                // Event 10103 is posted after every successful response, whatever branch was taken
                // above.
                RxBus.getDefault().post(new BusEvent(10103));
            }
        });
    }

    //Community icon
    public void loadCommunitySwitch() {
        // Stores whether the community entry is shown. This flag is also an input to the red-dot
        // rule in loadActivities, and empty, malformed or failed responses all store false.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("community", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                try {
                    if (TextUtils.isEmpty(jsonValue)) {
                        SpData.setIsShowCommunity(false);
                        return;
                    }
                    JSONObject object = new JSONObject(jsonValue);
                    boolean isShowCommunity = object.optBoolean("isShowCommunity", false);
                    SpData.setIsShowCommunity(isShowCommunity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setIsShowCommunity(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                //不上报接口异常
                SpData.setIsShowCommunity(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });

    }


    /**
     * Stores whether the contest entry is shown. Empty, malformed or failed responses all store
     * false.
     */
    public void loadContestSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getConfigValue("contest", new BaseObserver<String>() {
            @Override
            public void onSuccess(String jsonValue) {
                try {
                    if (TextUtils.isEmpty(jsonValue)) {
                        SpData.setShowContest(false);
                        return;
                    }
                    JSONObject object = new JSONObject(jsonValue);
                    // getBoolean throws JSONException when "showContest" is missing or is not a
                    // boolean, so such a response also stores false through the catch.
                    boolean showContest = object.getBoolean("showContest");
                    SpData.setShowContest(showContest);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setShowContest(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                //不上报接口异常
                SpData.setShowContest(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
