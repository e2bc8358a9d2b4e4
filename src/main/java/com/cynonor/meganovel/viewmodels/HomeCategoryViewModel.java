package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Host of the genres tab's category pages; each page loads through its own view model.
 */
public class HomeCategoryViewModel extends BaseViewModel {

    public HomeCategoryViewModel(@NonNull Application application) {
        super(application);
    }
}
