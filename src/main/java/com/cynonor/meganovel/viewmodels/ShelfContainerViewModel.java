/*
 * Loads shelf operation content from the server for a given type and page and publishes it through
 * operationLiveData. The book IDs returned by findFilterBookIdLimit20 are read on a
 * GnSchedulers.child thread and sent with the request.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Function：书架Operation ViewModel
 */
public class ShelfContainerViewModel extends BaseViewModel {
    /**
     * Holds the latest reply; null marks a failed request, so observers must handle null.
     */
    public MutableLiveData<NewShelfOperation> operationLiveData;

    public int shelfPage = 0;

    public ShelfContainerViewModel(@NonNull Application application) {
        super(application);
        operationLiveData = new MutableLiveData<>();
    }

    public void loadShelfOperation(int type, int page) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<String> bookIds = DBUtils.getBookInstance().findFilterBookIdLimit20();
                RequestApiLib.getInstance().getNewShelfOperation(type, page, bookIds, new BaseObserver<NewShelfOperation>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes into rxManager so it is disposed with the
                        // ViewModel.
                        rxManager.add(d);
                    }

                    @Override
                    public void onFailure(int httpCode, String errorMessage) {
                        // Only the success path clears the loading flag; a failure publishes null
                        // and shows a toast.
                        operationLiveData.setValue(null);
                        ErrorUtils.errorToast(httpCode, errorMessage, "");
                    }

                    @Override
                    public void onSuccess(NewShelfOperation newShelfOperation) {
                        setLoading(Boolean.FALSE);
                        operationLiveData.setValue(newShelfOperation);
                    }
                });
            }
        });

    }
}
