/*
 * Fetches the lookup data a book-creation screen needs: writer activities, genres and tags. Each
 * request goes through RequestApiLib and publishes its result to its own LiveData field. The three
 * loads are independent and can be called in any order. Only the activity and genre loads change
 * the refresh and finish flags, while the tag load just clears loading and toasts on failure.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WriterActivitiesInfo;
import com.cynonor.meganovel.model.WriterGenreInfo;
import com.cynonor.meganovel.model.WriterTagsInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateBookNextModel extends BaseViewModel {

    public MutableLiveData<WriterGenreInfo> genreInfo = new MutableLiveData<>();

    public MutableLiveData<WriterTagsInfo> tagsInfo = new MutableLiveData<>();

    public MutableLiveData<WriterActivitiesInfo> activitiesInfo = new MutableLiveData<>();

    public CreateBookNextModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requests activities for the given type indices, language and type. A non-null response is
     * published to activitiesInfo, and finish is then set to true.
     */
    public void loadActivities(String indexTypeOne, String indexTypeTwo, String language, int type) {
        RequestApiLib.getInstance().getWriterActivities(indexTypeOne, indexTypeTwo, language, type, new BaseObserver<WriterActivitiesInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure sets finish to false and clears loading, but leaves refresh unchanged.
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterActivitiesInfo data) {
                // Refresh and loading are cleared even when data is null. Only non-null data sets
                // finish to true.
                setRefresh(false);
                setLoading(false);
                if (data != null) {
                    activitiesInfo.setValue(data);
                    setFinish(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Follows the same flow as loadActivities, but calls getWriterGenreInfo without a type and
     * publishes to genreInfo.
     */
    public void loadGenres(String indexTypeOne, String indexTypeTwo, String language) {
        RequestApiLib.getInstance().getWriterGenreInfo(indexTypeOne, indexTypeTwo, language, new BaseObserver<WriterGenreInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterGenreInfo data) {
                setRefresh(false);
                setLoading(false);
                if (data != null) {
                    genreInfo.setValue(data);
                    setFinish(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Requests the tags in group tagGroupId. Unlike the other loads, it never touches finish or
     * refresh, so observers of those flags get no signal from it.
     */
    public void loadTags(String indexTypeOne, String indexTypeTwo, String language, int tagGroupId) {
        RequestApiLib.getInstance().getWriterTags(indexTypeOne, indexTypeTwo, language, tagGroupId, new BaseObserver<WriterTagsInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure, only loading and the toast are handled, and tagsInfo keeps its
                // previous value.
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterTagsInfo data) {
                setLoading(false);
                // A null response is dropped, and any earlier tagsInfo value stays in place.
                if (data != null) {
                    tagsInfo.setValue(data);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });

    }
}
