package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

/**
 * Host of the reader's catalog and bookmark pages; each page loads through its own view model.
 */
public class ReaderCatalogViewModel extends BaseViewModel {

    public ReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }
}
