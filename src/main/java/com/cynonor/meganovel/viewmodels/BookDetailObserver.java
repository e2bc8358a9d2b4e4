package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

/**
 * Handles the comment like from ComicDetailViewModel.praiseComment. Its response body is ignored;
 * success only schedules a detail re-fetch after 300 ms, which keeps loadingDialogState on until
 * fetchBookDetail clears it.
 */
public class BookDetailObserver extends BaseObserver {

    public final ComicDetailViewModel viewModel;

    public final String bookId;

    public BookDetailObserver(ComicDetailViewModel viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure shows a toast only, and loadingDialogState is not touched.
        ErrorUtils.errorToast(code, msg, "");
    }

    @Override
    public void onSuccess(Object detailInfo) {
        viewModel.loadingDialogState.setValue(true);
        GnSchedulers.childDelay(new ReloadBookDetailTask(BookDetailObserver.this), 300L);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        viewModel.rxManager.add(d);
    }
}
