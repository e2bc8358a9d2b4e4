/*
 * Loads a paged list of user relations and follows or unfollows users, publishing results through
 * followers and followResult. loadFollowers advances pageNum through updatePaging before each
 * request, and the base class's refresh and finish flags tell the screen whether to show the empty
 * state and whether more pages may follow. followUser checks connectivity first and reports the
 * adapter position back on success.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.FollowersListModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class FollowersModel extends BaseViewModel {
    public MutableLiveData<FollowersListModel> followers = new MutableLiveData<>();
    public MutableLiveData<Integer> followResult = new MutableLiveData<>();
    /**
     * Defaults to 0. updatePaging sets it to 1 on a refresh or adds one otherwise, so the value a
     * request uses is the page just asked for.
     */
    public int pageNum;
    /**
     * Public record of the refresh flag passed to the most recent loadFollowers call.
     */
    public boolean refreshing;

    public FollowersModel(@NonNull Application application) {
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

    public void loadFollowers(int type, String userId, boolean refresh) {
        updatePaging(refresh);
        // type and userId are passed unchanged to getUserRecords along with the current page.
        RequestApiLib.getInstance().getUserRecords(type, pageNum, userId, new BaseObserver<FollowersListModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // More loading is turned off on any failure. Only a page-1 failure also shows the
                // empty state and a toast, so a failed load-more stays silent.
                setFinish(false);

                if (pageNum == 1) {
                    setRefresh(true);  // 空
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(FollowersListModel model) {
                setRefresh(false);
                // 正常
                if (model != null && model.getFollowers() != null && !ListUtils.isEmpty(model.getFollowers().getRecords())) {
                    // Finish is set from non-emptiness alone, not from a page count, so more
                    // loading stays on until a page comes back empty.
                    setFinish(true);
                    followers.setValue(model);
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

    public void followUser(String userId, int type, int position) {
        // Without a network no request is made, and setFirstLoad(false) is the only signal given.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setFirstLoad(false);
            return;
        }
        RequestApiLib.getInstance().attentionFan(userId, type, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object model) {
                // The position passed in is echoed back so the observer can find the row that
                // changed.
                followResult.setValue(position);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
