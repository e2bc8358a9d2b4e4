/*
 * Queues background writes for each chapter in the order response except the requested one. It
 * runs on a GnSchedulers child thread.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.db.entity.Chapter;

public class LoadSyncTask implements Runnable {
    public final LoadDownloadListener downloadListener;

    public LoadSyncTask(LoadDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void run() {
        for (int i = 0, size = downloadListener.info.list.size(); i < size; i++) {
            Chapter chapter = downloadListener.info.list.get(i);
            // The requested chapter was already written by downloadChapter, so it is skipped.
            // Repeats of the others are dropped by the DownloadQueue keys.
            if (!chapter.id.equals(downloadListener.loadListener.chapterId)) {
                downloadListener.loadListener.loader.enqueueDownload(downloadListener.loadListener.book, chapter);
            }
        }
    }
}
