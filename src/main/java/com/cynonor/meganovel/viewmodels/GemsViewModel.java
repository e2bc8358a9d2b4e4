/*
 * Pages through the gem history 20 records at a time and exposes two views of each response:
 * latestHistory gets every non-null response, and gemHistory gets only those carrying records.
 * loadGemHistory advances pageNum through updatePaging before each request and sets the base
 * class's refresh and finish flags from the result.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class GemsViewModel extends BaseViewModel {

    public MutableLiveData<GemsHistoryModel> gemHistory = new MutableLiveData<>();
    public MutableLiveData<GemsHistoryModel> latestHistory = new MutableLiveData<>();
    public int pageNum;
    public boolean refreshing;

    public GemsViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePaging(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
    }

    public void loadGemHistory(boolean refresh) {
        updatePaging(refresh);
        // Requests pageNum with a page size of 20 and an empty first argument.
        RequestApiLib.getInstance().getGemsHistory("", pageNum, 20, new BaseObserver<GemsHistoryModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure shows the empty state on any page, while an empty response does so
                // only on page 1.
                setRefresh(true);  // 空
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(GemsHistoryModel model) {
                setRefresh(false);
                // 补充
                if (model != null) {
                    // Published even when the record list is empty, so latestHistory still updates
                    // when gemHistory does not.
                    latestHistory.setValue(model);
                }

                // 正常
                if (model != null && model.getGemHistorys() != null && !ListUtils.isEmpty(model.getGemHistorys().getRecords())) {
                    // Finish depends only on this page having records, so the first empty page
                    // turns it off.
                    setFinish(true);
                    gemHistory.setValue(model);
                } else {
                    // 空
                    if (pageNum == 1) {
                        setRefresh(true);  // 空
                        setFinish(false);
                    } else {
                        setFinish(false);
                    }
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
