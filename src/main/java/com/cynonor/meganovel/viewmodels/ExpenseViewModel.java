/*
 * Pages through the user's expense records, publishing each loaded page through records and
 * setting the base class's refresh and finish flags from the response. loadExpenses first moves
 * pageNum with updatePageNum and then requests that page; a refresh resets to page 1, and a
 * load-more advances by one.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.ExpenseModel;
import com.cynonor.meganovel.model.ExpenseRecordInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExpenseViewModel extends BaseViewModel {
    public MutableLiveData<List<ExpenseRecordInfo>> records = new MutableLiveData<>();
    /**
     * Starts at 0, so a first load-more without a refresh requests page 1.
     */
    public int pageNum = 0;

    public ExpenseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ExpenseRecordInfo>> getRecords() {
        return records;
    }

    /**
     * 加载消费列表数据
     */
    public void loadExpenses(boolean isFresh) {
        updatePageNum(isFresh);
        RequestApiLib.getInstance().getExpenseList(pageNum, new BaseObserver<ExpenseModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure on any page sets the refresh flag and keeps the advanced pageNum, so
                // the next load-more asks for the following page.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(ExpenseModel data) {
                // records receives only this page's list, not an accumulated one.
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    records.setValue(data.getRecords());
                    setRefresh(false);
                    // For example, pages 3 with current 1 gives setFinish(true), while pages 3
                    // with current 3 gives setFinish(false).
                    if (data.getPages() > data.getCurrent()) {
                        // 未完应再次加载数据
                        setFinish(true);
                    } else {
                        // 没有更多数据加载
                        setFinish(false);
                    }
                } else {
                    // 第一次或下拉刷新为空状态
                    if (pageNum == 1) {
                        setRefresh(true);
                    } else {
                        // 上拉加载更多数据为空状态
                        setRefresh(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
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
     * 分页值更新、刷新
     */
    public void updatePageNum(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
    }
}
