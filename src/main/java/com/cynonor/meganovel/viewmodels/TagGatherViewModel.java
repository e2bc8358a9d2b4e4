/*
 * Fetches the tag collection on each call and posts it to tagGatherData. A failure only sets
 * first-load to false and posts nothing.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.TagGatherBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;

public class TagGatherViewModel extends BaseViewModel {
    public MutableLiveData<TagGatherBean> tagGatherData = new MutableLiveData<>();

    public TagGatherViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTagGather() {
        RequestApiLib.getInstance().getTagGather(new BaseObserver<TagGatherBean>() {
            @Override
            public void onSuccess(TagGatherBean tagGatherBean) {
                // Posts the reply as it arrives, including null, and does not touch refresh or
                // loading.
                tagGatherData.setValue(tagGatherBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                setFirstLoad(false);
            }
        });
    }


}
