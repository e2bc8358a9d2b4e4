/*
 * Holds the store navigation model for the resource library, loaded from the server by user id or
 * set directly by a caller. loadNav publishes only a model with at least one nav entry. It signals
 * an empty or failed result through setRefresh(true), and a failure also shows a fallback toast.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ResourceLibViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();

    public MutableLiveData<StoreNavModel> navLive = new MutableLiveData<>();


    public ResourceLibViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<StoreNavModel> getNavLive() {
        return navLive;
    }

    /**
     * Posts the given model as is, without the non-empty check that loadNav applies, so observers
     * can receive null or an empty nav list through this path.
     */
    public void setNavLive(StoreNavModel storeNavModel){
         navLive.setValue(storeNavModel);
    }

    public void loadNav(String userId) {
        RequestApiLib.getInstance().getStoreNav(userId, new BaseObserver<StoreNavModel>() {
            @Override
            public void onSuccess(final StoreNavModel bean) {
                // A null model, a null list or an empty list leaves navLive unchanged and sets
                // refresh to true.
                if (bean != null && bean.getNavList() != null && bean.getNavList().size() > 0) {
                    navLive.setValue(bean);
                    setRefresh(false);
                } else {
                    setRefresh(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

        });
    }


}
