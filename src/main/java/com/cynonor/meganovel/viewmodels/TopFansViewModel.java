/*
 * Loads a book's top fans in pages of 30, which loadTopFans advances through the private
 * updatePage. fansData gets the whole model only for refresh requests. gemRankData gets it only
 * when the gem rank records are not empty.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class TopFansViewModel extends BaseViewModel {

    public MutableLiveData<TopFansModel> gemRankData = new MutableLiveData<>();
    public MutableLiveData<TopFansModel> fansData = new MutableLiveData<>();
    /**
     * Stays 0 until the first loadTopFans call sets it to 1 or advances it.
     */
    public int pageNo;
    /**
     * Holds the isRefresh value of the latest load.
     */
    public boolean refreshing;

    public TopFansViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            this.pageNo = 1;
        } else {
            this.pageNo += 1;
        }
    }

    public void loadTopFans(String bookId, boolean isRefresh) {
        updatePage(isRefresh);

        RequestApiLib.getInstance().getTopFans(bookId, pageNo, 30,"",new BaseObserver<TopFansModel>() {
            @Override
            public void onSuccess(TopFansModel topFansModel) {
                // Only a refresh updates fansData, so loading more pages leaves it at page one's
                // model.
                if (null != topFansModel && isRefresh) {
                    fansData.setValue(topFansModel);
                }
                setRefresh(false);
                // A null model, a null gem rank or empty records count as no data. Page one then
                // sets refresh true and finish false. A later page, for example page 3, only sets
                // finish false and leaves gemRankData unchanged.
                if (null == topFansModel || null == topFansModel.getGemRank() || ListUtils.isEmpty(topFansModel.getGemRank().getRecords())) {
                    if (pageNo == 1) {
                        setRefresh(true);
                        setFinish(false);
                    } else {
                        setFinish(false);
                    }
                } else {
                    setFinish(true);
                    gemRankData.setValue(topFansModel);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Any failure sets refresh true and shows a toast, whatever the page.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }
}
