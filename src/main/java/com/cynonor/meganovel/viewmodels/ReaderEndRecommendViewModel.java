/*
 * Loads the recommendation shown at the end of a book and records views of recommended items.
 * loadRecommend publishes a model to recommendLive only when it has a non-empty type, and it
 * signals an empty or failed load through the refresh flag; recordRecommendView sends a request
 * whose result is not handled.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.BookEndRecommendModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ReaderEndRecommendViewModel extends BaseViewModel {
    public MutableLiveData<BookEndRecommendModel> recommendLive = new MutableLiveData<>();

    public ReaderEndRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns without a request when itemId is null or empty; otherwise it sends record type 1
     * with an empty third argument, and neither callback acts on the result.
     */
    public void recordRecommendView(String itemId) {
        if(TextUtils.isEmpty(itemId)){
            return;
        }

        RequestApiLib.getInstance().sendShareRecord(1,itemId,"",new BaseObserver() {

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void loadRecommend(String bookId, String userId) {
        RequestApiLib.getInstance().getBookEndRecommend(bookId, userId, new BaseObserver<BookEndRecommendModel>() {
            @Override
            public void onSuccess(BookEndRecommendModel data) {
                // A null model, or a null or empty type, counts as no recommendation: refresh
                // becomes true and recommendLive keeps its previous value.
                if (data != null && !TextUtils.isEmpty(data.getType())) {
                    recommendLive.setValue(data);
                    setRefresh(false);
                } else {
                    setRefresh(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }


}
