/*
 * Backs the store tab: it loads the navigation entries into navModel and sends language changes,
 * reporting their outcome through loadState. loadNav returns early when no user ID is stored and
 * uses the base class's refresh flag for the empty state. setNavModel lets a caller publish a
 * navigation model without a request. Both requests register their Disposable with rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

/**
 * 商店
 */
public class HomeStoreViewModel extends BaseViewModel {
    public MutableLiveData<StoreNavModel> navModel = new MutableLiveData<>();

    /**
     * True after updateLanguage succeeds and false after it fails; it stays unset until the first
     * updateStore call finishes.
     */
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    public HomeStoreViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateStore(String changeLanguage) {
        // The server response is not read; only success or failure matters.
        RequestApiLib.getInstance().updateLanguage(changeLanguage, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                loadState.setValue(false);
            }

            @Override
            public void onSuccess(Object data) {
                loadState.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    public MutableLiveData<StoreNavModel> getNavModel() {
        return navModel;
    }

    public void loadNav() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getStoreNavs(new BaseObserver<StoreNavModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);  // 空
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(StoreNavModel model) {
                // A null model, a null list or an empty list all show the empty state, and
                // navModel then keeps its previous value.
                if (model != null && model.getNavList() != null && model.getNavList().size() > 0) {
                    // navModel is set before the refresh flag is cleared.
                    navModel.setValue(model);
                    setRefresh(false);  // 正常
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
     * Uses setValue, so like the request callbacks it has to be called on the main thread.
     */
    public void setNavModel(StoreNavModel storeNavModel) {
        navModel.setValue(storeNavModel);
    }
}
