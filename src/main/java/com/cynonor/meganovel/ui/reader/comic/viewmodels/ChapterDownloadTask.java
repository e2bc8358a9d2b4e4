/*
 * Runs on a worker thread to start a bulk chapter download for one opened comic file. When the
 * database holds no chapters of its book, it first fetches the chapter list through a
 * ChapterListObserver; otherwise it asks the view model right away for the chapters after the
 * current one.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;

import java.util.List;

import reader.xo.model.XoFile;

public class ChapterDownloadTask implements Runnable{
    public final XoFile file;
    public final ComicReaderViewModel viewModel;
    public ChapterDownloadTask(ComicReaderViewModel viewModel, XoFile file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void run() {
        List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(file.bookId);
        long cId = 0;
        try {
            // A non-numeric chapterId throws here, so neither branch runs and the exception is
            // only written to the debug log.
            cId = Long.parseLong(file.chapterId);
            if (ListUtils.isEmpty(list)) {
                RequestApiLib.getInstance().getChapterList(file.bookId, 0, cId, new ChapterListObserver(this));
            } else {
                try {
                    viewModel.downloadRemainingChapters(file.bookId, cId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }
}
