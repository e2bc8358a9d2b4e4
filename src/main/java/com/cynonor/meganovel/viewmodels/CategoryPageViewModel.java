/*
 * Loads one page of a category listing at a time, keyed by pageIndex, and publishes the page's
 * records and its attribute block. pageIndex only changes through updatePageIndex, so a caller
 * moves to another page by calling it before loadCategoryPage. On page 1 a failure sets the
 * network-error state, while later pages only lower refresh. The finish state is set from whether
 * more pages remain. No request is made while no user id is stored.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.GenresModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CategoryPageViewModel extends BaseViewModel {

    public MutableLiveData<List<RecordsBean>> recordsData = new MutableLiveData<>();
    public MutableLiveData<GenresModel.AttributeBean> attributeData = new MutableLiveData<>();

    /**
     * Starts at 1. The observer reads this field when the response arrives, so changing it while a
     * request is in flight changes how that response is handled.
     */
    public int pageIndex = 1;

    public CategoryPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCategoryPage(String categoryId, String sort, String sortType, String genre) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().
                getGenres(pageIndex, categoryId, sort, sortType, genre,
                        new BaseObserver<GenresModel>() {
                            @Override
                            public void onFailure(int code, String msg) {
                                if (pageIndex == 1) {
                                    setNetworkError(true);
                                } else {
                                    setRefresh(false);
                                }
                                ErrorUtils.errorToast(code, msg, "");
                            }

                            @Override
                            public void onSuccess(GenresModel model) {
                                if (model != null) {
                                    // The attribute is published even when the page content turns
                                    // out to be null or empty.
                                    if (model.getAttribute() != null) {
                                        attributeData.setValue(model.getAttribute());
                                    }
                                    // Null content raises refresh and returns before setFinish, so
                                    // the finish state keeps its old value.
                                    if (model.getContent() == null) {
                                        setRefresh(true);
                                        return;
                                    }
                                    // An empty records list leaves recordsData untouched and
                                    // raises refresh instead.
                                    if (ListUtils.isEmpty(model.getContent().getRecords())) {
                                        setRefresh(true);
                                    } else {
                                        recordsData.setValue(model.getContent().getRecords());
                                        setRefresh(false);
                                    }
                                    // Example: pages 5 and current 2 set finish to true, while
                                    // pages 5 and current 5 set it to false, so true here means
                                    // more pages remain.
                                    setFinish(model.getContent().getPages() > model.getContent().getCurrent());
                                } else {
                                    // A null model on page 1 raises refresh like an empty result;
                                    // on later pages it lowers refresh and marks no further pages.
                                    if (pageIndex == 1) {
                                        setRefresh(true);
                                    } else {
                                        setRefresh(false);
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



    public void updatePageIndex(boolean refresh) {
        if(refresh) {
            this.pageIndex = 1;
        } else {
            this.pageIndex ++;
        }
    }

}
