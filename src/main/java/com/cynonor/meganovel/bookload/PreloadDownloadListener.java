/*
 * Reports the first chapter write for loadChapterWithOrder. On success it sends the whole response
 * to onChapterLoaded, logs the list size and queues the other chapters through PreloadSyncTask on
 * a child thread. On failure it logs and sends error 17.
 */
package com.cynonor.meganovel.bookload;

import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ListUtils;

public class PreloadDownloadListener implements BookLoader.DownLoadListener {
    public final PayChapterOrderListener payListener;
    public final ChapterOrderInfo info;

    public PreloadDownloadListener(PayChapterOrderListener payListener, ChapterOrderInfo info) {
        this.payListener = payListener;
        this.info = info;
    }

    @Override
    public void onLoaded(LoadResult result) {
        // onChapterLoaded is called before the other chapters are queued, so the reader gets the
        // requested chapter without waiting for them.
        if (result.isSuccess()) {
            payListener.listener.onChapterLoaded(info);
            if (!ListUtils.isEmpty(info.list)) {
                payListener.loader.logLoad("sync:" + info.list.size());
                GnSchedulers.child(new PreloadSyncTask(this));
            }
        } else {
            payListener.loader.logLoad("download fail");
            payListener.listener.onError(17, "status_error");

        }

    }
}
