/*
 * Prepares a book for bulk download on a background thread. It stores the book and its embedded
 * chapters when the book is not yet in the local database. It then either fetches the chapter list
 * through ChapterListCallback, when no chapters are stored, or goes straight to
 * DetailViewModel.loadBulkOrder.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.List;

public class BookLoadTask implements Runnable {
    public final DetailViewModel viewModel;
    public final BookDetailInfo info;

    public BookLoadTask(DetailViewModel detailViewModel, BookDetailInfo bookDetailInfo) {
        viewModel = detailViewModel;
        info = bookDetailInfo;
    }

    @Override
    public void run() {
        // First persist the book (with any embedded chapters)
        Book localBook = DBUtils.getBookInstance().findBookInfo(info.book.bookId);
        // Embedded chapters are only inserted together with a new book; a book that is already
        // stored keeps its existing chapter rows.
        if (localBook == null) {
            DBUtils.getBookInstance().insertBook(info.book);
            if (!ListUtils.isEmpty(info.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(info.book.chapters);
            }
        }

        // Read back after the insert, so any embedded chapters just written count here.
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(info.book.bookId);
        if (ListUtils.isEmpty(chapters)) {
            // No chapters yet: pull the full chapter list first
            RequestApiLib.getInstance().getChapterList(info.book.bookId, 500, info.book.currentCatalogId, new ChapterListCallback(this));
        } else {
            // Proceed to the bulk order info
            viewModel.loadBulkOrder(info.book.bookId);
        }
    }
}
