/*
 * Loads one page of a ranking list, with its category tabs, for a rank type and sub-tab.
 * loadRankPage does not move the page itself: callers call updatePage first to choose page 1 or
 * the next page, then load. Categories, the page's records and an empty marker are published
 * separately. The inherited refresh, finish and network-error state follow the page number and the
 * server's paging values.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.RankItemBean;
import com.cynonor.meganovel.model.RankModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankPageViewModel extends BaseViewModel {
    public MutableLiveData<List<RankItemBean>> categories = new MutableLiveData<>();
    /**
     * True when a non-null response has no records, false when it has some. It is not set on
     * failure or when the response is null.
     */
    public MutableLiveData<Boolean> emptyFlag = new MutableLiveData<>();

    public MutableLiveData<List<RecordsBean>> rankRecords = new MutableLiveData<>();

    /**
     * Changed only by updatePage, never by loadRankPage.
     */
    public int page = 1; // 默认第一页


    public RankPageViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadRankPage(String rankType, String subTab) {
        // Without a stored user id, nothing is requested and no state changes.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getRankList(page, rankType, subTab, new BaseObserver<RankModel>() {
            @Override
            public void onFailure(int code, String msg) {
                if (page == 1) {
                    setNetworkError(true);
                } else {
                    setFinish(false);
                    setRefresh(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RankModel rankModel) {
                if (rankModel != null) {
                    // checkSupport is called on the model before any of its lists are read.
                    rankModel.checkSupport();
                    // categories keeps its previous tabs when the response has none.
                    if (rankModel.getRankCategoryList() != null && !ListUtils.isEmpty(rankModel.getRankCategoryList())) {
                        // 标签列表
                        categories.setValue(rankModel.getRankCategoryList());
                    }

                    // Any non-null response clears refresh, whether or not records come back.
                    setRefresh(false);

                    if (rankModel.getContent() != null && !ListUtils.isEmpty(rankModel.getContent().getRecords())) {
                        rankRecords.setValue(rankModel.getContent().getRecords());
                        emptyFlag.setValue(false);
                        // Finish is true only while more pages remain: pages 5 with current 4
                        // gives true, current 5 gives false.
                        if (rankModel.getContent().getPages() > rankModel.getContent().getCurrent()) {
                            setFinish(true);
                        } else {
                            setFinish(false);
                        }
                    } else {
                        emptyFlag.setValue(true);
                    }
                } else {
                    // 首次没有数据
                    if (page == 1) {
                        setRefresh(true);
                    } else { // 上拉加载更多
                        setFinish(false);
                        setRefresh(false);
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
     * Must run before loadRankPage to choose the page. A refresh sets 1; otherwise the page goes
     * up by one, e.g. from 2 to 3.
     */
    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }
    }
}
