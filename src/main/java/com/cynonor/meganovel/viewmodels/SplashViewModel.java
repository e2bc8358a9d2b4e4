/*
 * Runs splash-screen startup work: deep link routing, restoring the store navigation list, a
 * profile config request, launch and push-open logging, and FCM topic subscriptions. launchSource
 * is shared: handleDeepLink sets it, and logLaunchEvent prefers it over the source passed in, so
 * deep links are logged correctly only if handleDeepLink runs first. The navigation list goes from
 * the disk cache into the memory cache, and a cache failure falls back to a network fetch that
 * fills both.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MMCache;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SplashViewModel extends BaseViewModel {
    public String launchSource;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns false when the intent has no data or the scheme is not exactly "meganovel".
     * Otherwise it returns whatever AttributeHelper reports for the uri.
     */
    public boolean handleDeepLink(Intent intent, Activity activity) {
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            ALog.e("adjust splash deepLink:: " + uri.toString());
            if ("meganovel".equals(scheme)) {
                // Set before the hand-off, so launch logging uses it even if the helper returns
                // false.
                launchSource = "DeepLink启动";
                return AttributeHelper.getHelper().handleDeeplinkUri(uri, "");
            }
        }
        return false;
    }

    public void loadNavListFromCache() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        // Only a cache failure triggers a network fetch. A null entry or JSON that fails to parse
        // leaves the memory cache empty without fetching.
        MnCache.getInstance().loadCache("navList", new CacheObserver() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                fetchNavList();
            }

            @Override
            public void onSuccess(Cache data) {
                if (data != null) {
                    StoreNavModel model = GsonUtils.fromJson(data.getData(), StoreNavModel.class);
                    if (model != null) {
                        // Stored in memory under the same key as the disk entry, and the cache hit
                        // is logged with the entry's expiry and creation times.
                        MMCache.putCache("navList", model);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("type", 4);
                        hashMap.put("key", "navList");
                        hashMap.put("expireTime", data.getExpireTime());
                        hashMap.put("createTime", data.getCreateTime());
                        GnLog.getInstance().logEvent("cache", hashMap);
                    }
                }
            }
        });
    }

    /**
     * Only a non-empty navigation list is stored, in both the memory and the disk cache. Failures
     * are ignored.
     */
    public final void fetchNavList() {
        RequestApiLib.getInstance().getStoreNavs(new BaseObserver<StoreNavModel>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(StoreNavModel data) {
                if (data != null && data.getNavList() != null && data.getNavList().size() > 0) {
                    MMCache.putCache("navList", data);
                    MnCache.getInstance().save("navList", data);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Needs a user id. The response is not used here; only the subscription is registered with
     * rxManager.
     */
    public void requestStartupConfig() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getProfileConfig(new BaseObserver() {
            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * A launchSource set earlier wins. Otherwise "launch" becomes "thirdApp" when the intent has
     * no source bounds; for example, "launch" with null bounds logs "thirdApp", and any other
     * source is logged unchanged.
     */
    public void logLaunchEvent(String source, Intent intent, String pageName) {
        if (!TextUtils.isEmpty(launchSource)) {
            GnLog.getInstance().logLaunch(launchSource, pageName);
        } else {
            if (TextUtils.equals("launch", source)) {
                if (intent.getSourceBounds() == null) {
                    source = "thirdApp";
                }
            }
            GnLog.getInstance().logLaunch(source, pageName);
        }
    }

    public void logPushOpen(NoticationBean notication) {
        NRTrackLog.logPushOpenEvent(notication);
    }

    /**
     * Each subscription is guarded by a stored flag that is set only on success, so a failed
     * subscription is tried again on the next call.
     */
    public void subscribeFcmTopics() {
        if (!SpData.getFCMTopicAll()) {
            // 订阅All topic
            FirebaseMessaging.getInstance().subscribeToTopic("topic_all")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                ALog.e("订阅All Topic成功！");
                                SpData.setFCMTopicAll(true);
                            } else {
                                ALog.e("订阅All Topic失败！");
                            }
                        }
                    });
        }

        if (!SpData.getFCMTopicAndroid()) {
            // 订阅Android topic
            FirebaseMessaging.getInstance().subscribeToTopic("topic_android")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                SpData.setFCMTopicAndroid(true);
                                ALog.e("订阅Android Topic成功！");
                            } else {
                                ALog.e("订阅Android Topic失败！");
                            }
                        }
                    });
        }

        // The time-zone topics have their own flags, which are checked separately from the plain
        // topic flags above.
        if (!SpData.getFCMTopicAllTimeZone()) {
            registerTimeZoneTopic("topic_all");
        }

        if (!SpData.getFCMTopicAndroidTimeZone()) {
            registerTimeZoneTopic("topic_android");
        }
    }

    /**
     * Passes the converted time-zone prefix and the given base topic to AppUtils, which does the
     * registration.
     */
    private void registerTimeZoneTopic(String oldTopic) {
        String newTimeZonePreTopic = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(newTimeZonePreTopic, oldTopic);
    }
}
