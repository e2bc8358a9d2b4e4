/*
 * Declares a view model that only hands the Application to BaseViewModel and adds no state or
 * behaviour of its own.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;

public class ComicReaderCatalogViewModel extends BaseViewModel {

    public ComicReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }


}
