/*
 * Loads a user's ranking history by rank type and sub-tab, and publishes the history entries and
 * each page of records separately. A call is skipped when no user id is stored. Otherwise
 * updatePage picks the page, and the callbacks set the inherited refresh, finish and network-error
 * state from the page number and the server's paging values.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.RankHistoryModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankHistoryViewModel extends BaseViewModel {
    public MutableLiveData<List<RecordsBean>> records = new MutableLiveData<>();
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();

    /**
     * Starts at 1, so a load-more right after construction requests page 2.
     */
    public int page = 1; // 默认第一页

    public RankHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHistory(String rankType, String subTab, boolean refresh) {
        // Returns before updatePage, so a skipped call leaves the page unchanged.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        updatePage(refresh);
        RequestApiLib.getInstance().getRankHistory(page, rankType, subTab ,new BaseObserver<RankHistoryModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed first page reports a network error; a failed later page only clears
                // refresh. The toast gets an empty fallback string.
                if (page == 1) {
                    setNetworkError(true);
                } else {
                    setRefresh(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RankHistoryModel rankHistoryModel) {
                if (rankHistoryModel != null) {
                    // historyList keeps its previous value when the response has no history
                    // entries.
                    if (!ListUtils.isEmpty(rankHistoryModel.getHistoryList())) {
                        historyList.setValue(rankHistoryModel.getHistoryList());
                    }

                    if (rankHistoryModel.getContent() != null) {
                        if (!ListUtils.isEmpty(rankHistoryModel.getContent().getRecords())) {
                            records.setValue(rankHistoryModel.getContent().getRecords());
                            setRefresh(false);
                        } else {
                            setRefresh(true);
                        }
                        // Finish stays true while more pages remain: pages 3 with current 2 gives
                        // true, current 3 gives false.
                        setFinish(rankHistoryModel.getContent().getPages() > rankHistoryModel.getContent().getCurrent());
                    } else {
                        // A response without content sets refresh but leaves finish as it was.
                        setRefresh(true);
                    }
                } else {
                    // A null model on page 1 only sets refresh; on a later page it clears refresh
                    // and ends loading.
                    if (page == 1) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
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


    /**
     * A refresh resets to 1; otherwise the page goes up by one, e.g. two load-mores from 1 reach
     * page 3.
     */
    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page = page+1;
        }
    }
}
