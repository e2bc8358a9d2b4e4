/*
 * Handles the chapter list fetched by BookLoadTask. A non-empty list is stored and the download
 * flow continues into loadBulkOrder. A failed or empty reply ends the flow by clearing loadingLive
 * and showing the no-chapter message.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ChapterListCallback extends BaseObserver<ChapterListInfo> {
    public final BookLoadTask loadTask;

    public ChapterListCallback(BookLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onFailure(int code, String msgInfo) {
        loadTask.viewModel.loadingLive.setValue(false);
        ErrorUtils.errorToast(code, msgInfo, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSuccess(ChapterListInfo data) {
        // A null reply and an empty list are treated the same way.
        if (data != null && !ListUtils.isEmpty(data.list)) {
            DBUtils.getChapterInstance().insertChapters(data.list);
            loadTask.viewModel.loadBulkOrder(loadTask.info.book.bookId);
        } else {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            loadTask.viewModel.loadingLive.setValue(false);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // Registering with the view model's rxManager ties the request to that view model's
        // disposables.
        loadTask.viewModel.rxManager.add(disposable);
    }
}
