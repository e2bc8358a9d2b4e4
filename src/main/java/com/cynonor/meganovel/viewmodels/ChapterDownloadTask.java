/*
 * Makes sure the book and its chapters are in the local database, then starts the bulk-order step
 * of the chapter download. ComicDetailViewModel.downloadChapters hands this task to
 * GnSchedulers.child. The task either calls requestBulkOrder itself or leaves that to
 * ChapterListObserver after the chapter list has been fetched.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.List;

public class ChapterDownloadTask implements Runnable {

    public final ComicDetailViewModel viewModel;

    public final BookDetailInfo info;

    public ChapterDownloadTask(ComicDetailViewModel viewModel, BookDetailInfo info) {
        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public void run() {
        // A book is inserted, with any chapters the detail carries, only when it has no stored
        // row, so an existing row and its chapters are left as they are.
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(info.book.bookId);
        if (bookInfo == null) {
            DBUtils.getBookInstance().insertBook(info.book);
            if (!ListUtils.isEmpty(info.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(info.book.chapters);
            }
        }

        // 异步从数据库中查询最新
        List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(info.book.bookId);
        if (ListUtils.isEmpty(list)) {
            // 以防章节列表还未加载入数据库。
            RequestApiLib.getInstance().getChapterList(info.book.bookId,
                    500, info.book.currentCatalogId, new ChapterListObserver(ChapterDownloadTask.this));
        } else {
            viewModel.requestBulkOrder(info.book.bookId);
        }

    }
}
