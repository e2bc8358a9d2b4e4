/*
 * Handles the order response for loadChapterWithOrder. It stores the preload count and, when
 * orderInfo is present, the user's coin and bonus balances. needLogin is checked before the
 * balances are stored and needOrder after. It logs a spend event only once chapters are returned,
 * then writes the first chapter through downloadChapter. PreloadDownloadListener reports that
 * write and queues the rest.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

/**
 * Chapter request result
 */
public class PayChapterOrderListener implements BaseLoader.LoadChapterAndOrderListener {

    public final BookLoader loader;
    public final BookLoader.LoadSingleChapterListener listener;
    public final Book book;
    /**
     * The requested chapter. PreloadSyncTask compares against its id to avoid queuing it a second
     * time.
     */
    public final Chapter chapter;

    public PayChapterOrderListener(BookLoader loader, BookLoader.LoadSingleChapterListener listener, Book book, Chapter chapter) {
        this.loader = loader;
        this.listener = listener;
        this.book = book;
        this.chapter = chapter;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onOrderLoaded(ChapterOrderInfo data) {
        if (data != null) {
            loader.logLoad("preLoad size:" + data.preloadCount);
            // Stored before the login check and even when it is 0, unlike preloadChapters, which
            // keeps only positive counts.
            SpData.setDzPayPreloadNum(data.preloadCount);
            if (data.needLogin) {
                listener.onNeedLogin(data);
                return;
            }
            // Balances are updated before the needOrder check, so the stored coins and bonus are
            // already current when onNeedOrder fires.
            if (data.orderInfo != null) {
                SpData.setUserCoins(data.orderInfo.coins + "");
                SpData.setUserBonus(data.orderInfo.bonus + "");
            }
            if (data.needOrder) {
                listener.onNeedOrder(data);
                return;
            }
            // An empty list reports 17, the same code a failed chapter write reports.
            if (ListUtils.isEmpty(data.list)) {
                listener.onError(17, "status_error");
                return;
            }
            // The spend event is logged only when chapters came back and orderInfo is present, not
            // on the login, order or empty-list paths.
            if (data.orderInfo != null) {
                AdjustLog.logSpendCreditsEvent(book.bookId, book.getBookName(), data.orderInfo.amountTotal);
            }

            // Only the first returned chapter is written here; PreloadSyncTask queues the others
            // once this write succeeds.
            loader.downloadChapter(book, data.list.get(0), new PreloadDownloadListener(this, data));
        }
    }
}
