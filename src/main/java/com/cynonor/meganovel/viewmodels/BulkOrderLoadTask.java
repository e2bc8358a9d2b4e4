/*
 * Works out which chapter a bulk order starts from and then requests the order info for that
 * chapter. A caller-supplied chapterId is used as it is. The value -1 means the first chapter not
 * yet downloaded is looked up in the local database instead, and nextCidNumb is also set from that
 * chapter's index. The response goes to BulkOrderLoadObserver, which reads this task's view model
 * and activity.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.RequestApiLib;

public class BulkOrderLoadTask implements Runnable {

    public final BulkOrderViewModel viewModel;
    public final long chapterId;
    public final String bookId;
    public final BaseActivity activity;

    public BulkOrderLoadTask(BulkOrderViewModel viewModel, long chapterId, String bookId, BaseActivity activity) {
        this.viewModel = viewModel;
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (chapterId != -1) {
            viewModel.chapterId = chapterId;
        } else {
            Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
            // When no such chapter exists, no request is made: the screen gets the no-chapter
            // toast and the refresh state is lowered here, since the observer will never run.
            if (chapter == null) {
                viewModel.showNoChapterToast(activity);
                viewModel.getRefreshState().postValue(false);
                return;
            }
            viewModel.chapterId = chapter.id;
            viewModel.nextCidNumb = chapter.index + "";
        }
        RequestApiLib.getInstance().getBulkOrderInfo(bookId, viewModel.chapterId, new BulkOrderLoadObserver(this));
    }
}
