/*
 * Receives a fetched chapter list and routes it one of two ways, chosen by the constructor that
 * built it: exactly one of task and loadTask is non-null, and every callback checks loadTask
 * first. In download mode it reports through loadingDialogState and continues with
 * requestBulkOrder. In load mode it reports through loadingLiveData. Each subscription is handed
 * to the rxManager of whichever view model the set field points at.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

/**
 * Handles the chapter list that is fetched when the database holds none for the book. Failure or
 * an empty list ends the download chain and clears loadingDialogState.
 * Used by ChapterLoadTask (loadTask set) as well: it saves the fetched list, then continues
 * with downloadChapterBatch from the current chapter.
 */
public class ChapterListObserver extends BaseObserver<ChapterListInfo> {

    /**
     * Set only by the ChapterDownloadTask constructor and null in load mode, so task must not be
     * read once loadTask is known to be non-null.
     */
    public final ChapterDownloadTask task;
    public final ChapterLoadTask loadTask;

    public ChapterListObserver(ChapterDownloadTask task) {
        this.task = task;
        this.loadTask = null;
    }

    public ChapterListObserver(ChapterLoadTask task) {
        this.task = null;
        this.loadTask = task;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (loadTask != null) {
            loadTask.viewModel.loadingLiveData.setValue(false);
            ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
            return;
        }
        // chapterlist loading failed.
        task.viewModel.loadingDialogState.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSuccess(ChapterListInfo info) {
        if (loadTask != null) {
            if (info == null || ListUtils.isEmpty(info.list)) {
                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                loadTask.viewModel.loadingLiveData.setValue(false);
                return;
            }
            // The list is stored before downloadChapterBatch runs. A chapterId that does not parse
            // as a long is only logged, so in that case neither the batch download nor a reset of
            // loadingLiveData happens.
            DBUtils.getChapterInstance().insertChapters(info.list);
            try {
                long currentChapterId = Long.parseLong(loadTask.file.chapterId);
                loadTask.viewModel.downloadChapterBatch(loadTask.file.bookId, currentChapterId);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
            return;
        }
        if (info == null || ListUtils.isEmpty(info.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loadingDialogState.setValue(false);
            return;
        }
        // requestBulkOrder looks up the first undownloaded chapter in the database, so these rows
        // must be inserted first; it also clears loadingDialogState itself on each of its
        // outcomes.
        DBUtils.getChapterInstance().insertChapters(info.list);
        task.viewModel.requestBulkOrder(task.info.book.bookId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (loadTask != null) {
            loadTask.viewModel.rxManager.add(d);
            return;
        }
        task.viewModel.rxManager.add(d);
    }
}
