package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Author page book list bound by FragmentAuthorBookBinding; the page loads through AuthorViewModel.
 */
public class UserPageViewModel extends BaseViewModel {

    public UserPageViewModel(@NonNull Application application) {
        super(application);
    }
}
