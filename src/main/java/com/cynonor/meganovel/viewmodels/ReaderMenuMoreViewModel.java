package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * The reader's more menu; its settings are kept in ReaderConfig.
 */
public class ReaderMenuMoreViewModel extends BaseViewModel {

    public ReaderMenuMoreViewModel(@NonNull Application application) {
        super(application);
    }
}
