package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Terms and policy screen, which shows fixed entries.
 */
public class SettingSecondaryViewModel extends BaseViewModel {

    public SettingSecondaryViewModel(@NonNull Application application) {
        super(application);
    }
}
