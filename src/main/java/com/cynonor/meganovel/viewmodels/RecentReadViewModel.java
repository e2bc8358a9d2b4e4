/*
 * Loads the signed-in user's recently read records a page at a time and removes books through the
 * server, reporting results via LiveData. loadRecentRecords sends pageIndex as it stands, so
 * callers adjust it with updatePageIndex first. Failures publish their code on errorCodeLive and
 * show a toast. syncReadRecords brackets its request with setRefresh(true) and setRefresh(false),
 * and clears the flag on success and failure alike.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentReadViewModel extends BaseViewModel {

    public MutableLiveData<ReadRecordsModel> readRecordLive = new MutableLiveData<>();

    public MutableLiveData<Integer> errorCodeLive = new MutableLiveData<>();

    public MutableLiveData<List<String>> recentBookIdsLive = new MutableLiveData<>();

    /**
     * Starts at 1. updatePageIndex changes it, and loadRecentRecords sends it unchanged; a failed
     * later page steps it back, so the next load asks for that page again.
     */
    public int pageIndex = 1;

    public RecentReadViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends the list to removeBooks; on success the same list goes to recentBookIdsLive only when
     * it is not empty, so an empty list produces no list update.
     */
    public void syncReadRecords(final List<String> bookIds) {
        setRefresh(true);
        RequestApiLib.getInstance().removeBooks(bookIds, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                setRefresh(false);
                if(!ListUtils.isEmpty(bookIds)) {
                    recentBookIdsLive.setValue(bookIds);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                errorCodeLive.setValue(code);
                ErrorUtils.errorToast(code,msg,R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Does nothing when no user id is stored; otherwise it asks for 20 records per page and sends
     * the shelf book ids from findShelfBookIdLimit20 along with the page.
     */
    public void loadRecentRecords(boolean isForce) {
        if(TextUtils.isEmpty(SpData.getUserId())){
            return;
        }

        List<String> bookIds=DBUtils.getBookInstance().findShelfBookIdLimit20();
        final int requestPage = pageIndex;

        RequestApiLib.getInstance().getRecentlyRead(pageIndex, 20,bookIds, new BaseObserver<ReadRecordsModel>() {
            @Override
            public void onSuccess(final ReadRecordsModel model) {
                setRefresh(false);
                readRecordLive.setValue(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                ALog.cmtDebug("msg\uff1a"+msg);
                setRefresh(false);
                // The requestPage > 1 test keeps page 1 from dropping to 0, and the equality test
                // leaves pageIndex alone if a refresh or load-more changed it while this request
                // was pending.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                errorCodeLive.setValue(code);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }


    /**
     * Here true means load more and increments the page, the opposite sense of the isRefresh flag
     * in the other view models; false resets to page 1.
     */
    public void updatePageIndex(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
    }


}
