/*
 * Handles the chapter-list reply that ChapterDownloadTask requests when no chapters of the book
 * were stored. A non-empty list is saved and control passes to the view model's
 * downloadRemainingChapters with the task's file. An empty reply or a failure instead clears the
 * view model's loading flag and shows the "no chapter to download" message.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ChapterListObserver extends BaseObserver<ChapterListInfo> {
    public final ChapterDownloadTask task;

    public ChapterListObserver(ChapterDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(ChapterListInfo chapterListInfo) {
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loadingLiveData.setValue(false);
            return;
        }

        // Chapters must be stored before the next call, because downloadRemainingChapters reads
        // them back from the database to find where to continue.
        DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);

        try {
            long cId = Long.parseLong(task.file.chapterId);
            task.viewModel.downloadRemainingChapters(task.file.bookId, cId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        task.viewModel.loadingLiveData.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }
}
