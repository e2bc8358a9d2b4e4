/*
 * Reports the first chapter write for loadSingleChapter. On success it sends the whole response to
 * onChapterLoaded and then queues the other chapters on a child thread through LoadSyncTask. On
 * failure it sends error 17.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ListUtils;

public class LoadDownloadListener implements BookLoader.DownLoadListener {

    public final LoadChapterOrderListener loadListener;
    public final ChapterOrderInfo info;

    public LoadDownloadListener(LoadChapterOrderListener loadListener, ChapterOrderInfo info) {
        this.loadListener = loadListener;
        this.info = info;
    }

    @Override
    public void onLoaded(LoadResult result) {
        if (result.isSuccess()) {
            loadListener.listener.onChapterLoaded(info);
            if (!ListUtils.isEmpty(info.list)) {
                GnSchedulers.child(new LoadSyncTask(this));
            }
        } else {
            loadListener.listener.onError(17, "status_error");
        }

    }
}
