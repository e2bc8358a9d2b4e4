/*
 * Backs a settings screen by clearing and measuring the app's cache and by logging the user out.
 * clearCache and loadCacheSize do their file work on an RxJava io thread. Each then delivers the
 * resulting size string to cacheSize on the main thread and keeps its subscription in disposables,
 * which onCleared empties. logout goes through RequestApiLib and reports through logoutResult,
 * with its subscription held in the base class's rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    /**
     * Holds the cache subscriptions so onCleared can cancel any still running; clear() leaves the
     * container usable afterwards, unlike dispose().
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cache size as formatted by FileUtils.getCacheSize; set only from main-thread callbacks.
     */
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    /**
     * True when the server returned user info with a non-empty token, false otherwise; a failed
     * request sets nothing and shows a toast instead.
     */
    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels pending cache work so its callbacks cannot set cacheSize after the ViewModel is
        // cleared.
        disposables.clear();
    }

    public void clearCache() {
        // Deletes each cache location in turn on an io thread, then measures what is left, so
        // cacheSize shows the real size after clearing. An exception from any step ends the chain
        // in onError, which leaves cacheSize unchanged.
        Disposable disposable = Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        FileUtils.delete(getApplication().getApplicationContext().getCacheDir());
                        // The WebView data directory is addressed by an absolute path built from
                        // the package name.
                        FileUtils.delete("/data/data/" + getApplication().getPackageName() + "/app_webview");
                        // Glide's clearDiskCache must run off the main thread, which
                        // subscribeOn(Schedulers.io()) ensures here.
                        Glide.get(getApplication().getApplicationContext()).clearDiskCache();
                        FileUtils.delete(getApplication().getExternalCacheDir());
                        emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        cacheSize.setValue(s);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    public void loadCacheSize() {
        // Only measures and deletes nothing; a failure is printed and leaves cacheSize unchanged.
        Disposable disposable = Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        cacheSize.setValue(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * user logout
     */
    public void logout() {
        RequestApiLib.getInstance().logout(new BaseObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the request with the base class's rxManager so it is disposed together
                // with the ViewModel.
                rxManager.add(d);
            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                ErrorUtils.errorToast(httpCode, errorMessage, R.string.str_logout_fail);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A returned token counts as success, and the returned user info replaces the
                // stored one through AppUtils.storeUserInfo before observers are told.
                if(null != userInfo && !TextUtils.isEmpty(userInfo.getToken())){
                    AppUtils.storeUserInfo(userInfo, false, true);
                    logoutResult.setValue(true);
                } else {
                    logoutResult.setValue(false);
                }
            }

        });
    }

}
