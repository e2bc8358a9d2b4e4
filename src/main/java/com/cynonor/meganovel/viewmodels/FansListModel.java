package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Host of the fans and following pages; each page keeps its own FollowersModel.
 */
public class FansListModel extends BaseViewModel {

    public FansListModel(@NonNull Application application) {
        super(application);
    }
}
