/*
 * Queues background writes for each returned chapter except the one PayChapterOrderListener
 * requested. It runs on a GnSchedulers child thread.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.db.entity.Chapter;

public class PreloadSyncTask implements Runnable {
    public final PreloadDownloadListener downloadListener;

    public PreloadSyncTask(PreloadDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void run() {
        for (int i = 0, size = downloadListener.info.list.size(); i < size; i++) {
            Chapter chapter = downloadListener.info.list.get(i);
            // Skips the requested chapter's id, because that file was already written. Others
            // already waiting are dropped by the queue's keys.
            if (!chapter.id.equals(downloadListener.payListener.chapter.id)) {
                downloadListener.payListener.loader.enqueueDownload(downloadListener.payListener.book, chapter);
            }
        }
    }
}
