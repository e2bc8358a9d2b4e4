/*
 * Turns tag strings into tag models, searches tags page by page, and sends a user's tag choice.
 * Callers advance pageNo with updatePage before searchTags. firstLoad is true only for this
 * instance's first search, because searchTags clears it right after sending the request.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.SplashTagModel;
import com.cynonor.meganovel.model.TagSearchBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TagSearchViewModel extends BaseViewModel {
    public MutableLiveData<TagSearchBean> searchResult = new MutableLiveData<>();
    public MutableLiveData<List<SplashTagModel>> tagList = new MutableLiveData<>();
    /**
     * Steps back by one when a later page fails, so the next load asks for it again.
     */
    public int pageNo = 1;
    public boolean firstLoad = true;

    public TagSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the models inside the Runnable given to GnSchedulers.child and publishes them with
     * postValue, which LiveData accepts from any thread. Two tags give two models, in the same
     * order.
     */
    public void convertTags(String[] tags) {
        List<SplashTagModel> tagModels = new ArrayList<>();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                for (String tag : tags) {
                    SplashTagModel tagModel = new SplashTagModel();
                    tagModel.content = tag;
                    tagModels.add(tagModel);
                }
                tagList.postValue(tagModels);
            }
        });
    }


    /**
     * Sends pageNo and firstLoad with the query. A non-null reply is posted and clears refresh. A
     * null reply sets refresh to true and posts nothing.
     */
    public void searchTags(String content, String ids, long userId, String language, boolean isSwitch) {
        RequestApiLib.getInstance().getTagSearchList(content, ids, userId, language, isSwitch, pageNo, firstLoad, new BaseObserver<TagSearchBean>() {

            @Override
            public void onSuccess(TagSearchBean response) {
                if (response != null) {
                    searchResult.setValue(response);
                    setRefresh(false);
                } else {
                    setRefresh(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A page 1 failure shows the refresh state; a later page steps back, so the next
                // load asks for it again, and shows a load-more toast.
                if (pageNo == 1) {
                    setRefresh(true);

                } else {
                    pageNo--;
                    ErrorUtils.errorToast(code, msg, StringUtil.getStrWithResId(R.string.str_load_more_fail));
                }
            }
        });
        // Cleared as soon as the request is issued, not when it finishes, so only the first call
        // sends true even if it fails.
        firstLoad = false;
    }


    /**
     * A refresh sets page 1. Otherwise the page grows by one, so page 1 becomes 2.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }


    }


    /**
     * The reply is ignored on both outcomes, so nothing is posted and no state changes.
     */
    public void submitTag(String content) {
        RequestApiLib.getInstance().updateUserTags(content,new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
