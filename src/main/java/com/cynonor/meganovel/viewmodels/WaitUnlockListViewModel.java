/*
 * Fetches the wait-to-unlock model for a logged-in user and publishes it through waitUnlockInfo,
 * using setRefresh as an error flag.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WaitModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class WaitUnlockListViewModel extends BaseViewModel {

    public MutableLiveData<WaitModel> waitUnlockInfo;

    public WaitUnlockListViewModel(@NonNull Application application) {
        super(application);
        waitUnlockInfo = new MutableLiveData<>();
    }


    /**
     * 等待解锁信息列表
     */
    public void loadWaitUnlockList() {
        // With no stored user id, no request is made and neither LiveData changes.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getWaitModel(new BaseObserver<WaitModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // In this view model, refresh true marks the failure state, both here and for a
                // null response.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WaitModel waitModel) {
                // A null model leaves waitUnlockInfo unchanged; only a non-null model clears the
                // flag and is published.
                if (waitModel == null) {
                    setRefresh(true);
                    return;
                } else {
                    setRefresh(false);
                }

                waitUnlockInfo.setValue(waitModel);
            }
        });

    }

}
