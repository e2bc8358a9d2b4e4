/*
 * Loads a paged list of contests for a tag and a top count, and publishes each non-empty page on
 * contests. updatePage moves the page before each request. The callbacks check the page field to
 * decide whether a result is a first load or a load-more, and set the inherited refresh and finish
 * state to match.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.MoreContestModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreContestViewModel extends BaseViewModel {
    public MutableLiveData<MoreContestModel> contests = new MutableLiveData<>();

    /**
     * Starts at 0, so the first call requests page 1 whether or not freshFlag is set.
     */
    public int page;
    public boolean refresh;



    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; otherwise the page goes up by one, e.g. from 1 to 2.
     */
    private void updatePage(boolean freshFlag) {
        refresh = freshFlag;
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadContests(boolean freshFlag, int topNum, String tagValue) {
        updatePage(freshFlag);

        // The callbacks read the page field when they run, after updatePage has already changed
        // it.
        RequestApiLib.getInstance().getContestList(tagValue, topNum, page, new BaseObserver<MoreContestModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // No toast is shown. Each failure sets finish to false, and a failed first page
                // also sets refresh to true.
                setFinish(false);
                if (page == 1) {
                    setRefresh(true);
                }

            }

            @Override
            public void onSuccess(MoreContestModel data) {
                setRefresh(false);
                // A non-empty item list is published and finish is set true. An empty first page
                // sets refresh true and finish false; an empty later page only clears refresh.
                if (data != null && data.getWebContestBooksBean() != null && !ListUtils.isEmpty(data.getWebContestBooksBean().getItemData())) {
                    contests.setValue(data);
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
