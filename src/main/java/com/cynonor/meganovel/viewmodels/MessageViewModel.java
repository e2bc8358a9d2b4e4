/*
 * Loads the user's notifications page by page and publishes each non-empty page on notifications.
 * loadNotifications first moves the page counter through updatePage and then requests that page.
 * The callbacks check the page field to tell a first load from an appended page, and set the
 * inherited refresh and finish state to match.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.NotifyMessageModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class MessageViewModel extends BaseViewModel {
    public MutableLiveData<NotifyMessageModel> notifications = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    /**
     * Starts at 0, so a first call with freshFlag false also requests page 1.
     */
    public int page;
    public boolean refresh;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; otherwise the page goes up by one, e.g. from 1 to 2 for the next
     * load-more.
     */
    private void updatePage(boolean freshFlag) {
        refresh = freshFlag;
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadNotifications(boolean freshFlag) {
        updatePage(freshFlag);

        // The callbacks read the page field when they run, not the value it had when the request
        // was sent.
        RequestApiLib.getInstance().getNotifyMessages(page, new BaseObserver<NotifyMessageModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // Every failure sets finish to false. Only a failed first page also sets refresh
                // to true and shows a toast.
                setFinish(false);
                if (page == 1) {
                    setRefresh(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }

            }

            @Override
            public void onSuccess(NotifyMessageModel data) {
                setRefresh(false);
                if (data != null && data.getNotifications().getRecords() != null && !ListUtils.isEmpty(data.getNotifications().getRecords())) {
                    // On the first page, the id of the first record is saved as the last
                    // notification id before the data is published.
                    if (page == 1) {
                        SpData.setLastnotificationsid(data.getNotifications().getRecords().get(0).getId());
                    }
                    notifications.setValue(data);
                    setFinish(true);
                } else {
                    // An empty first page sets refresh true and finish false; an empty later page
                    // only clears refresh.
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
