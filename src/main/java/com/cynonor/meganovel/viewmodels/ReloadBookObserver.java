package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

/**
 * Handles the comment like from DetailViewModel.praiseComment. On success it shows loading and
 * reloads the detail 300 ms later. loadBookDetail clears loadingLive on both of its outcomes.
 */
public class ReloadBookObserver extends BaseObserver {
    public final DetailViewModel viewModel;
    public final String bookId;

    public ReloadBookObserver(DetailViewModel viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    /**
     * loadingLive is left untouched here, so no reload follows.
     */
    @Override
    public void onFailure(int code, String msgInfo) {
        ErrorUtils.errorToast(code, msgInfo, "");
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.loadingLive.setValue(true);
        GnSchedulers.childDelay(new ReloadBookTask(this), 300L);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        viewModel.rxManager.add(disposable);
    }
}
