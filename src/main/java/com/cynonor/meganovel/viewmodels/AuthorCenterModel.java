/*
 * Loads author-center data from the server. fetchWriterWordLimit stores a non-null word-limit
 * model as JSON in SpData and broadcasts it on RxBus as event 410030, and it ignores failures.
 * fetchAuthorInfo calls clickKeybookTask and discards both outcomes.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WriterWordLimitModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

public class AuthorCenterModel extends BaseViewModel {

    public AuthorCenterModel(@NonNull Application application) {
        super(application);
    }

    public void fetchWriterWordLimit(){
        RequestApiLib.getInstance().getWriterWordLimit(new BaseObserver<WriterWordLimitModel>() {
            @Override
            public void onSuccess(WriterWordLimitModel authorWordNumModel) {
                // A null model is neither stored nor broadcast, so the limit saved earlier stays
                // in SpData.
                if (authorWordNumModel != null) {
                    SpData.setWriterWordLimit(GsonUtils.toJson(authorWordNumModel));
                    RxBus.getDefault().post(new BusEvent(410030, authorWordNumModel));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    public void fetchAuthorInfo(){
        // The response is discarded; nothing in this view model changes on success or failure.
        RequestApiLib.getInstance().clickKeybookTask(new BaseObserver() {
            @Override
            public void onSuccess(Object authorInfoModels) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
