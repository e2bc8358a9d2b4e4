/*
 * Loads the top-level category data and a paged second-level list filtered by category, gender,
 * sort and genre. loadCategories publishes a non-null model to categoryData and otherwise raises
 * the refresh state. loadSecondList first moves the page through updatePage, then requests that
 * page and publishes the result to secondListData. Both calls hand their subscriptions to
 * rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CategoryViewModel extends BaseViewModel {

    public MutableLiveData<CategoryModel> categoryData = new MutableLiveData<>();
    /**
     * Set by updatePage to the refresh flag of the latest loadSecondList call.
     */
    public boolean isRefresh;
    /**
     * Zero until the first loadSecondList call, which sets it to 1 on refresh or increments it
     * otherwise. A first call with refresh false therefore also requests page 1, since 0 + 1 = 1.
     */
    public int pageIndex;
    public MutableLiveData<CategorySecondListModel> secondListData = new MutableLiveData<>();


    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean refresh) {
        this.isRefresh = refresh;
        if (refresh) {
            this.pageIndex = 1;
        } else {
            this.pageIndex++;
        }
    }


    public void loadCategories(String categoryId, String gender) {
        RequestApiLib.getInstance().getCategory(categoryId, gender, new BaseObserver<CategoryModel>() {

            @Override
            public void onFailure(int code, String msg) {
                // In this class refresh true marks a failed or empty load, and false marks a
                // loaded model.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(CategoryModel categoryModel) {
                if (categoryModel != null) {
                    setRefresh(false);
                    categoryData.setValue(categoryModel);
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

    public void loadSecondList(boolean isRefresh, String categoryId, String gender, String sort, String genre) {
        updatePage(isRefresh);
        RequestApiLib.getInstance().getCategorySecondList(categoryId, gender, sort, genre, pageIndex, new BaseObserver<CategorySecondListModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure clears finish on every page, but only page 1 raises the refresh state.
                setFinish(false);
                if (pageIndex == 1) {
                    setRefresh(true);
                }
            }

            @Override
            public void onSuccess(CategorySecondListModel model) {
                // Refresh is lowered first, so the page-1 null branch raises it again. Finish is
                // set to true for any non-null model, with no page count checked.
                setRefresh(false);
                if (model != null) {
                    secondListData.setValue(model);
                    setFinish(true);
                } else {
                    if (pageIndex == 1) {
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
