/*
 * Base view model exposing boolean LiveData flags for page states. Subclasses set the flags
 * through the setters, and views observe them through the getters. An RxObManager is cleared when
 * the view model is cleared. Both constructors pass Global.getApplication to the superclass, so
 * the application argument is not used.
 */
package com.cynonor.meganovel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.common.RxObManager;
import com.cynonor.meganovel.config.Global;

public class BaseViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> firstLoadState = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishState = new MutableLiveData<>();
    public MutableLiveData<Boolean> networkErrorState = new MutableLiveData<>();

    public RxObManager rxManager = new RxObManager();

    public BaseViewModel() {
        super(Global.getApplication());
    }

    public BaseViewModel(@NonNull Application application) {
        super(Global.getApplication());
    }

    /**
     * Empty hooks around requests; subclasses override the ones they need.
     */
    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    public MutableLiveData<Boolean> getLoadingState() {

        return loadingState;
    }

    public MutableLiveData<Boolean> getFinishState() {
        return finishState;
    }

    public void setLoading(boolean isLoading) {
        // Each setter uses setValue, so it must be called on the main thread, and observers get
        // the value at once.
        loadingState.setValue(isLoading);
    }

    public void setFinish(Boolean value) {
        finishState.setValue(value);
    }

    public MutableLiveData<Boolean> getFirstLoadState() {
        return firstLoadState;
    }

    public void setFirstLoad(Boolean value) {
        firstLoadState.setValue(value);
    }

    public MutableLiveData<Boolean> getRefreshState() {
        return refreshState;
    }

    public void setRefresh(Boolean value) {
        refreshState.setValue(value);
    }

    public MutableLiveData<Boolean> getNetworkErrorState() {
        return networkErrorState;
    }

    public void setNetworkError(Boolean value) {
        networkErrorState.setValue(value);
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public void setError(Boolean value) {
        errorState.setValue(value);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the work held by rxManager when the view model is destroyed, after the
        // superclass's own cleanup.
        if (rxManager != null) {
            rxManager.clear();
        }
    }

}
