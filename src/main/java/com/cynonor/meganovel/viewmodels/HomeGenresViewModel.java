/*
 * Fetches the book genre list and publishes it through genres. It uses the base class's refresh
 * flag to show the empty state when the request fails or returns no genres.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.BookGenresModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class HomeGenresViewModel extends BaseViewModel {
    public MutableLiveData<BookGenresModel> genres = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    public HomeGenresViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadGenres() {
        RequestApiLib.getInstance().getBookGenres(new BaseObserver<BookGenresModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);  // 空
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(BookGenresModel model) {
                // A null model, a null list and an empty list are all treated the same way, as
                // empty.
                if (model != null && model.getBookGenresList() != null && model.getBookGenresList().size() > 0) {
                    setRefresh(false);  // 正常
                    // setRefresh(false) runs before genres is set, so the normal state is already
                    // in place when observers receive the list.
                    genres.setValue(model);
                } else {
                    setRefresh(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public MutableLiveData<BookGenresModel> getGenres() {
        return genres;
    }
}
