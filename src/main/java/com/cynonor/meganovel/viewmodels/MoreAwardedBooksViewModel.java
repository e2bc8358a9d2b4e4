/*
 * Loads a paged list of awarded books for a tag and a top count, and publishes each non-empty page
 * on awardedBooks. updatePage sets the page before each request. The callbacks check the page
 * field to tell a first load from a load-more, and set the inherited refresh and finish state to
 * match.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.MoreAwardedBooksModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreAwardedBooksViewModel extends BaseViewModel {
    public MutableLiveData<MoreAwardedBooksModel> awardedBooks = new MutableLiveData<>();

    /**
     * Starts at 0, so a first call with freshFlag false still requests page 1.
     */
    public int page;
    public boolean refresh;



    public MoreAwardedBooksViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; otherwise the page goes up by one, e.g. from 2 to 3.
     */
    private void updatePage(boolean freshFlag) {
        refresh = freshFlag;
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadAwardedBooks(boolean freshFlag, int topNum, String tagValue) {
        updatePage(freshFlag);

        // tagValue and topNum are passed through unchanged; only the page differs between calls.
        RequestApiLib.getInstance().getAwardedBooks(tagValue, topNum, page, new BaseObserver<MoreAwardedBooksModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failures show no toast. Every failure sets finish to false, and a failed first
                // page also sets refresh to true.
                setFinish(false);
                if (page == 1) {
                    setRefresh(true);
                }

            }

            @Override
            public void onSuccess(MoreAwardedBooksModel data) {
                setRefresh(false);
                // A response counts as data only when the contest bean exists and its item list is
                // non-empty. An empty later page only clears refresh.
                if (data != null && data.getWebContestBooksBean() != null && !ListUtils.isEmpty(data.getWebContestBooksBean().getItemData())) {
                    awardedBooks.setValue(data);
                    setFinish(true);
                } else {
                    if (page == 1) {
                        setRefresh(true);
                        setFinish(false);
                    } else {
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

}
