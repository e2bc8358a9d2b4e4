/*
 * Deletes an account and takes the app back to an anonymous session, and separately fetches an
 * order result. cancelAccount calls the unregister API. On success, clearLocalData wipes local
 * data, and when the wipe completes, logoutAndRefreshConfig clears credentials and bootstraps
 * again. logoutState reports the outcome: false if the unregister call or the wipe fails, and true
 * once bootstrap returns, whether it succeeds or fails. loadOtherResult is independent and
 * publishes resultInfo, with null for both failure and an empty response.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.manager.CacheManager;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.inner.InitBookManager;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.OtherResultInfo;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WebViewModel extends BaseViewModel {

    public MutableLiveData<OtherResultInfo> resultInfo;

    /**
     * Holds only the clearLocalData subscription, apart from rxManager.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Boolean> logoutState;


    public WebViewModel(@NonNull Application application) {
        super(application);
        resultInfo = new MutableLiveData<>();
        logoutState = new MutableLiveData<>();
    }

    public void clearLocalData() {
        // The wipe runs on the io scheduler, in this order: preferences, database tables, caches,
        // files, CacheManager. The emitted cache size is ignored. Only onComplete continues to
        // logoutAndRefreshConfig; if any step throws, onError logs it and publishes logoutState
        // false.
        Disposable d = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //清空用户个人信息
                SpData.clear();
                // 书架数据
                DBUtils.getBookInstance().deleteAllBook();
                // 章节数据
                DBUtils.getChapterInstance().deleteAllChapter();
                // 章节标记信息
                DBUtils.getBookMarkInstance().deleteAllMark();
                // 搜索数据
                DBUtils.getSearchInstance().clearHistory();
                // 缓存信息
                MnCache.getInstance().deleteAll();

                //删除存储文件
                FileUtils.delAllFile(FileUtils.getAppRootFilePath());
                // Both the app root file path and the app root directory path are emptied.
                FileUtils.delAllFile(FileUtils.getAppRootDirPath());

                CacheManager.getInstance().deleteAll();

                // The size is read after the deletions. Only onComplete, which follows, moves the
                // flow on.
                emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("clearLocalData failed: " + e);
                        logoutState.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        logoutAndRefreshConfig();
                    }
                });
        disposables.add(d);
    }

    /**
     * 请求销户接口
     */
    public void cancelAccount() {
        // Code 5024 shows the server's message as is, while any other failure code goes through
        // ErrorUtils. Every failure publishes false.
        RequestApiLib.getInstance().unregisterUser(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                if (code == 5024) {
                    ToastAlone.showShort(msg);
                } else {
                    ErrorUtils.errorToast(code, msg, "");
                }
                logoutState.setValue(false);
            }

            @Override
            public void onSuccess(Object rBody) {
                ToastAlone.showShort(R.string.str_cancellation_success);
                // logoutState is not set here; it is set at the end of the wipe and bootstrap
                // chain.
                clearLocalData();
            }
        });
    }


    /**
     * 获取结果信息
     */
    public void loadOtherResult(String orderId) {
        // Failure and a null result both publish null, so observers cannot tell them apart.
        RequestApiLib.getInstance().getOrderResult(orderId, new BaseObserver<OtherResultInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                resultInfo.setValue(null);
            }

            @Override
            public void onSuccess(OtherResultInfo otherResultInfo) {
                if (otherResultInfo != null) {
                    resultInfo.setValue(otherResultInfo);
                } else {
                    resultInfo.setValue(null);
                }
            }

        });
    }

    /**
     * Reads the analytics distinct and anonymous ids before anything is reset, then blanks the
     * stored token and the Authorization header, so bootstrap is sent without the old credentials.
     * Both outcomes end by publishing logoutState true.
     */
    public void logoutAndRefreshConfig() {
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        SpData.setUserToken("");
        HttpGlobal.getInstance().updateHeader("Authorization", "");
        RequestApiLib.getInstance().bootstrapApp(anonymousId, distinctId,false, new BaseObserver<BootStrpModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // On API 33 and above, the stored authorization info is blanked, reloaded, and
                // test mode is switched on. The success path repeats this only when the response
                // carries a user.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                    AppConst.isTestMode = true;
                    LogUtils.e("AuthorizationHelper 注销后 启动接口请求失败 准备获取配置");
                }
                logoutState.setValue(true);
            }

            @Override
            public void onSuccess(BootStrpModel bootStrpModel) {

                // A null model or a model without a user skips every user update, but the
                // initialisation steps after this block still run.
                if (bootStrpModel != null && bootStrpModel.getUser() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        SpData.setAuthorizationInfo("");
                        AuthorizationHelper.holder.getInstance("").loadAuthorizationInfo();
                        AppConst.isTestMode = true;
                        LogUtils.e("AuthorizationHelper 注销后 启动接口请求成功 准备获取配置");
                    }
                    // Computed before a new uid is stored, so it tells whether an id existed
                    // before this response.
                    boolean isAnonymousLogined = TextUtils.isEmpty(SpData.getUserId());
                    UserInfo userInfo = bootStrpModel.getUser();
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
                        HttpGlobal.getInstance().updateHeader("userId", userInfo.getUid());
                        SpData.setUserId(userInfo.getUid());
                        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                        SpData.setUserToken(userInfo.getToken());
                        // The header gets the token with a "Bearer " prefix, so a token abc
                        // becomes "Bearer abc".
                        String bearerToken = "Bearer " + userInfo.getToken();
                        HttpGlobal.getInstance().updateHeader("Authorization", bearerToken);
                    }

                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getRole())) {
                        SpData.setUserRole(userInfo.getRole());
                        SensorLog.getInstance().updateRole(userInfo.getRole());
                    }

                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                        SpData.setUserPfp(userInfo.getAvatar());
                    }
                    // 匿名用户
                    if (isAnonymousLogined) {
                        RxBus.getDefault().post(new BusEvent(10003));
                    }

                    SpData.setStoreStyle(bootStrpModel.getUiStyle());
                    SpData.setLoginStatus(bootStrpModel.isBindLogin());
                    SpData.saveVoiceCdn(bootStrpModel.getCdn());
                    LogUtils.d(bootStrpModel.getBookCheckInfo().toString());
                    SpData.setThirdPayUrl(bootStrpModel.getInnerH5RechargeUrl());
                }
                // Runs whether or not the response carried a user, just before logoutState becomes
                // true.
                InitBookManager.innerBookData();
                SpData.setUserPhSetting(2);
                SpData.setIsAppInit(true);
                Global.updateGender();
                logoutState.setValue(true);
            }

        });
    }

}
