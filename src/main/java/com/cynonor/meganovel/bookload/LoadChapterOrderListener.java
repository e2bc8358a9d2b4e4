/*
 * Handles the order response for loadSingleChapter. It forwards start and error, stores
 * preloadCount, and checks needLogin before needOrder. It then writes the first returned chapter
 * through BookLoader.downloadChapter. LoadDownloadListener reports that write and queues the
 * remaining chapters. A null response produces no callback at all.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

/**
 * Chapter request result
 */
public class LoadChapterOrderListener implements BaseLoader.LoadChapterAndOrderListener {

    public final BookLoader loader;
    public final BookLoader.LoadSingleChapterListener listener;
    public final Book book;
    /**
     * The requested chapter id. LoadSyncTask uses it to skip the chapter that was already written.
     */
    public final long chapterId;

    public LoadChapterOrderListener(BookLoader loader, BookLoader.LoadSingleChapterListener listener, Book book, long chapterId) {
        this.loader = loader;
        this.listener = listener;
        this.book = book;
        this.chapterId = chapterId;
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
        if (data!=null) {

            // Stored before the login and order checks, and even when it is 0.
            SpData.setDzPayPreloadNum(data.preloadCount);
            if (data.needLogin){
                listener.onNeedLogin(data);
                return;
            }


            // needOrder is checked only after needLogin. When both are set, only onNeedLogin is
            // called.
            if (data.needOrder){
                listener.onNeedOrder(data);
                return;

            }
            // An empty list reports 17, the same code a failed chapter write reports.
            if (ListUtils.isEmpty(data.list)) {
                listener.onError(17, "status_error");
                return;
            }

            //async receive

            loader.downloadChapter(book, data.list.get(0), new LoadDownloadListener(this, data));
        }


    }
}
