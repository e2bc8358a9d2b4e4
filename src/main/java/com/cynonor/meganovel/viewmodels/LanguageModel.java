/*
 * Sends the user's chosen language to the server and publishes the outcome on languageResult: true
 * when the request succeeds, false when it fails.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class LanguageModel extends BaseViewModel {
    public MutableLiveData<Boolean> languageResult = new MutableLiveData<>();
    public LanguageModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The language string goes to the server unchanged. The answer arrives asynchronously, so
     * callers observe languageResult instead of getting a return value.
     */
    public void submitLanguage(String language){
        RequestApiLib.getInstance().updateLanguage(language, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                // Failures set false and log only a fixed tag, so the error code and message are
                // not kept.
                languageResult.setValue(false);
                LogUtils.d("LanguageModel");
            }

            @Override
            public void onSuccess(Object Result) {
                // The response object is ignored; only the fact that the request succeeded is
                // reported.
                LogUtils.d("LanguageModel");
                languageResult.setValue(true);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
