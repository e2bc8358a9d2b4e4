/*
 * Fetches filtered pages of a secondary store listing and posts each result to storeInfo. The
 * filters live in fields, so a setter stores them and then requests the page currently in pageNo.
 * Callers move that page with updatePage beforehand. The wordCount path goes through
 * getStoreSecondary and the completedOnly path through getStoreSecondaryList. Both ask for 10
 * items and handle results the same way.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.StoreSecondaryInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoreSecondaryViewModel extends BaseViewModel {
    /**
     * Sent to the server as they were last set, including null when a caller passes null.
     */
    public String sortType, statusFilter, wordRange;
    public String categoryId, tagId;

    /**
     * wordCount is sent only by requestPage, and completedOnly only by requestStoreInfo.
     */
    public int wordCount;
    public boolean completedOnly;
    public MutableLiveData<StoreSecondaryInfo> storeInfo = new MutableLiveData<>();

    /**
     * Not changed by the request methods, so repeated requests without updatePage fetch the same
     * page.
     */
    public int pageNo = 1;

    public StoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A failure clears refresh and first-load and shows a toast with an empty default message. A
     * success clears refresh and posts the result, even a null one.
     */
    public void requestPage() {
        RequestApiLib.getInstance().getStoreSecondary(pageNo, 10, categoryId, tagId,
                sortType, statusFilter, wordRange, wordCount, new BaseObserver<StoreSecondaryInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(false);
                        setFirstLoad(false);
                        ErrorUtils.errorToast(code, msg,"");
                    }

                    @Override
                    public void onSuccess(StoreSecondaryInfo info) {
                        setRefresh(false);
                        storeInfo.setValue(info);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * Replaces all six filters and requests at once. pageNo is kept, so a caller starting over
     * calls updatePage(true) first.
     */
    public void setFilters(String categoryId,String tagId,String sortType, String statusFilter, String wordRange, int wordCount) {
        this.categoryId = categoryId;
        this.tagId = tagId;
        this.sortType = sortType;
        this.statusFilter = statusFilter;
        this.wordRange = wordRange;
        this.wordCount = wordCount;
        requestPage();
    }

    /**
     * Same as setFilters, but stores completedOnly instead of wordCount and requests the list
     * through requestStoreInfo.
     */
    public void setFiltersAndReload(String categoryId, String tagId, String sortType, String statusFilter, String wordRange, boolean completedOnly) {
        this.categoryId = categoryId;
        this.tagId = tagId;
        this.sortType = sortType;
        this.statusFilter = statusFilter;
        this.wordRange = wordRange;
        this.completedOnly = completedOnly;
        requestStoreInfo();
    }

    public void requestStoreInfo() {
        RequestApiLib.getInstance().getStoreSecondaryList(pageNo, 10, categoryId, tagId,
                sortType, statusFilter, wordRange, completedOnly, new BaseObserver<StoreSecondaryInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(false);
                        setFirstLoad(false);
                        ErrorUtils.errorToast(code, msg,"");
                    }

                    @Override
                    public void onSuccess(StoreSecondaryInfo info) {
                        setRefresh(false);
                        storeInfo.setValue(info);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * A refresh sets page 1. Otherwise the page grows by one, so page 1 becomes 2.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }
    }
}
