/*
 * Sends the reading preference that SpData stores as the user's gender to the server once, and
 * only logs the outcome.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

/**
 * First-run reading preference: sends the choice stored in SpData to the user's profile.
 */
public class GuideViewModel extends BaseViewModel {

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fire and forget: the guide moves on whatever the answer.
     */
    public void submitPreference() {
        RequestApiLib.getInstance().updateUserTags(SpData.getUserGender(), new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription goes to rxManager, so it is handled together with the view
                // model's other requests.
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.d("GuideViewModel: preference saved");
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged; nothing retries and no state changes.
                LogUtils.d("GuideViewModel: preference not saved " + msg);
            }
        });
    }
}
