/*
 * Loads the web contest list into contest, 8 per page. refreshContest checks the network, shows
 * loading only when nothing is shown yet, then calls fetchContests, which reads page. To refresh
 * or load more, call updatePage first to set page.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.ContestModel;
import com.cynonor.meganovel.model.WebContestModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ContestPageViewModel extends BaseViewModel {

    public MutableLiveData<ContestModel> contest = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public int page = 1;

    public ContestPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Without network no request goes out and setFirstLoad(false) is called. With network, loading
     * is turned on only for the first load, so a refresh over existing data shows no loading
     * state.
     */
    public void refreshContest() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setFirstLoad(false);
        } else {
            if (contest.getValue() == null) {
                loading.setValue(true);
            }
            fetchContests();
        }
    }

    public MutableLiveData<ContestModel> getContest() {
        return contest;
    }

    public void fetchContests() {
        RequestApiLib.getInstance().getWebContests(page, 8,new BaseObserver<WebContestModel>() {

            // With nothing loaded yet, the failure goes to setFirstLoad(false). With data shown,
            // only a toast appears and the old data stays.
            @Override
            public void onFailure(int code, String msg) {
                loading.setValue(false);
                if (contest.getValue() == null) {
                    setFirstLoad(false);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(WebContestModel contestModel) {
                loading.setValue(false);
                if (contestModel != null) {
                    // This local shadows the field, hence ContestPageViewModel.this.contest below.
                    // Each success replaces contest with the latest page only.
                    ContestModel contest = contestModel.getWebContestActivities();
                    if (contest.getRecords().size() > 0) {
                        ContestPageViewModel.this.contest.setValue(contest);
                        setRefresh(false);

                        // true while more pages remain: pages 5 with current 2 gives true, and
                        // pages 2 with current 2 gives false.
                        if(contest.getPages()>contest.getCurrent()){
                            setFinish(true);
                        }else{
                            setFinish(false);
                        }
                    } else {
                        // An empty first page or a null body flags a refresh; an empty later page
                        // does not.
                        if (page == 1) {
                            setRefresh(true);
                        } else {
                            setRefresh(false);
                        }
                    }
                } else {
                    setRefresh(true);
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
     * true resets to 1, and false moves one on, e.g. 1 to 2.
     */
    public void updatePage(boolean isRefresh){
        if(isRefresh){
            page=1;
        }else{
            page=page+1;
        }
    }
}
