package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Push settings screen; the switches are stored on the phone, so there is nothing to request.
 */
public class PushManagerViewModel extends BaseViewModel {

    public PushManagerViewModel(@NonNull Application application) {
        super(application);
    }
}
