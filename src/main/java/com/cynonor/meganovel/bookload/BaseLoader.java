/*
 * Keeps a book's chapter records in the local database in line with server data and sends chapter
 * order and payment requests. Database work runs in Runnables handed to GnSchedulers.child, and
 * completion is reported through MutableLiveData.postValue, which may be called from a background
 * thread. loadChapterList fetches a chapter list and passes it through saveChaptersForBook into
 * saveChapters; deleteDownloadedChapters and updateWaitTimes edit existing rows the same way, by
 * loading records, changing fields and batch-updating. The two order requests call onStart on a
 * LoadChapterAndOrderListener and then report the server result or an exception through that
 * listener.
 */
package com.cynonor.meganovel.bookload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.SimpleChapter;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseLoader {

    /**
     * Built once, when the class loads, by appending a relative folder to the app root path.
     */
    public final static String bookDir = FileUtils.getAppRootFilePath() + "novel/books/";

    /**
     * Merges chapters into the database for bookId. Existing ids are updated and unknown ids are
     * inserted. A null or empty list returns at once and never posts savedState.
     */
    public void saveChapters(final List<Chapter> chapters, final MutableLiveData<Boolean> savedState, final String bookId, final boolean ischapterList) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        // The lookup, merge and writes all happen inside this Runnable, so the method returns
        // before any database change is made.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> localChapter = new ArrayList<>();
                // 记录已经保存到目录下的内容
                List<Chapter> resultLocalChapter = ChapterManager.getInstance().findAllByBookId(bookId);
                // 需要保存的chapters
                List<Chapter> newChapter = new ArrayList<>();
                // 需要待更新的Chapter
                List<Chapter> oldChapterList = new ArrayList<>();

                // Local chapters are keyed by id, so the merge is one map lookup per incoming
                // chapter; if two local rows share an id, the later one wins.
                final Map<Object, Chapter> chapterMap = new HashMap<>();
                for (Chapter item : resultLocalChapter) {
                    chapterMap.put(item.id, item);
                }
                // If the incoming list repeats an id, both copies are applied to the same local
                // object, in order, and that object is added to oldChapterList twice.
                for (Chapter item : chapters) {
                    Chapter oldChapter = chapterMap.get(item.id);
                    if (oldChapter != null) {
                        oldChapter.id = item.id;
                        oldChapter.nextChapterId = item.nextChapterId;
                        oldChapter.prevChapterId = item.prevChapterId;
                        oldChapter.chapterName = item.chapterName;
                        oldChapter.index = item.index;
                        oldChapter.price = item.price;
                        oldChapter.buyWay = item.buyWay;
                        oldChapter.payWay = item.payWay;
                        oldChapter.consumeType = item.consumeType;
                        oldChapter.formatType = item.formatType;
                        oldChapter.type = item.type;
                        // isRead is copied only when the incoming value is "0"; any other incoming
                        // value leaves the local one in place.
                        if ("0".equals(item.isRead)) {
                            oldChapter.isRead = item.isRead;
                        }
                        oldChapter.charged = item.charged;
                        oldChapterList.add(oldChapter);
                    } else {
                        newChapter.add(item);
                    }
                }
                LogUtils.d("删除-处理更新数据-结束时间： " + System.currentTimeMillis());
                // Example: local ids {1, 2} and incoming ids {2, 3} give one update (2) and one
                // insert (3); chapter 1 is left untouched, because nothing is ever deleted here.
                if (!ListUtils.isEmpty(newChapter)) {
                    DBUtils.getChapterInstance().insertChapters(newChapter);
                }

                if (!ListUtils.isEmpty(oldChapterList)) {
                    DBUtils.getChapterInstance().updateChapters(oldChapterList);
                }
                // Posted after both writes, whether or not anything was inserted or updated.
                if (savedState != null) {
                    savedState.postValue(true);
                }

                // Only callers passing true post the bus event; loadChapterList passes false.
                if (ischapterList) {
                    RxBus.getDefault().post(new BusEvent(10050));
                }
                LogUtils.d("删除-结束时间： " + System.currentTimeMillis());

            }
        });

    }

    public void saveChaptersForBook(List<Chapter> chapters, String bookId, boolean ischapterList) {
        saveChapters(chapters, null, bookId, ischapterList);
    }

    // 从服务端加载目录
    public void loadChapterList(final String bookId, final int sortType, final long startChapterId) {
        // A null response saves nothing, an empty list is dropped by saveChapters, and failures
        // are ignored, with no retry.
        RequestApiLib.getInstance().getChapterList(bookId, sortType, startChapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null) {
                    saveChaptersForBook(chapterListInfo.list, bookId, false);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });

    }

    public void logLoad(String msg) {
        ALog.d("load_tag", msg);
    }

    // 从服务端加载订单信息
    public void requestChapterOrderById(String bookId, int isAutoBuy, long chapterId, String from, String bizKey, final LoadChapterAndOrderListener orderListener) {
        // A null listener returns before any request, so onStart is only called when a request
        // will be made.
        if (orderListener == null) {
            return;
        }
        orderListener.onStart();
        // The catch covers only exceptions thrown while the request is being built or started;
        // server errors arrive later through onFailure. Both end in onError, here with a fixed
        // code and message.
        try {
            RequestApiLib.getInstance().getChapterOrder(bookId, chapterId, isAutoBuy, from, bizKey, new BaseObserver<ChapterOrderInfo>() {
                @Override
                public void onSuccess(ChapterOrderInfo chapterOrderInfo) {
                    orderListener.onOrderLoaded(chapterOrderInfo);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    orderListener.onError(errorCode, msg);
                }
            });
        } catch (Exception e) {
            ALog.e("pay Exception---------------" + e.getMessage());
            orderListener.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * The batch form of requestChapterOrderById: it sends the id list to payChapters and follows
     * the same listener order and exception handling.
     */
    public void requestChapterOrderByIds(String bookId, int isAutoBuy, List<Long> chapterIds, boolean own, boolean autoCoin, String from, boolean showAdNotEnough, final LoadChapterAndOrderListener orderListener) {
        if (orderListener == null) {
            return;
        }
        orderListener.onStart();
        try {
            RequestApiLib.getInstance().payChapters(bookId, chapterIds, own, autoCoin, isAutoBuy, from, showAdNotEnough, new BaseObserver<ChapterOrderInfo>() {

                @Override
                public void onFailure(int errorCode, String msg) {
                    orderListener.onError(errorCode, msg);
                }

                @Override
                public void onSuccess(ChapterOrderInfo chapterOrderInfo) {
                    orderListener.onOrderLoaded(chapterOrderInfo);
                }
            });
        } catch (Exception e) {
            ALog.e("pay Exception---------------" + e.getMessage());
            orderListener.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * Nothing runs, and deletedState is not posted, when chapterIds is null or empty.
     */
    public void deleteDownloadedChapters(final List<Long> chapterIds, final MutableLiveData<Boolean> deletedState, final String bookId) {
        if (ListUtils.isEmpty(chapterIds)) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> chapterList = new ArrayList<>();
                for (Long chapterId : chapterIds) {
                    // Ids with no stored chapter are skipped without error.
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                    if (chapter != null) {
                        // Only chapters whose isDownload equals "0" are changed: the file is
                        // deleted, the flag is set to "1" and filePath is emptied, so repeating
                        // the call skips chapters already handled.
                        if (!TextUtils.equals(chapter.isDownload, "0")) {
                            continue;
                        }
                        FileUtils.delete(chapter.filePath);
                        chapter.isDownload = "1";
                        chapter.filePath = "";
                        chapterList.add(chapter);
                    }

                }

                if (!ListUtils.isEmpty(chapterList)) {
                    DBUtils.getChapterInstance().updateChapters(chapterList);
                }

                // Posted even when no chapter matched and nothing was updated.
                if (deletedState != null) {
                    deletedState.postValue(true);
                }

                LogUtils.d("删除-章节内容-结束时间 ");
            }
        });

    }

    public void updateWaitTimes(String bookId, List<SimpleChapter> simpleChapterList, MutableLiveData<Boolean> updatedState) {
        if (ListUtils.isEmpty(simpleChapterList)) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                List<Chapter> chapters = new ArrayList<>();
                List<Chapter> allChapters = ChapterManager.getInstance().findAllByBookId(bookId);
                final Map<Object, Chapter> chapterMap = new HashMap<>();
                for (Chapter item : allChapters) {
                    chapterMap.put(item.id, item);
                }

                for (SimpleChapter item : simpleChapterList) {
                    Chapter chapter = chapterMap.get(item.getChapterId());
                    // Only chapters whose stored waitTime differs are collected; for example,
                    // stored 30 with incoming 30 is skipped, while incoming 0 is updated.
                    if (chapter != null && chapter.waitTime != item.getWaitTime()) {
                        chapter.id = item.getChapterId();
                        chapter.waitTime = item.getWaitTime();
                        chapters.add(chapter);
                    }
                }

                // When no wait time changed, no write is made and AppConst.lastResumeTime is set
                // to the current time instead.
                if (!ListUtils.isEmpty(chapters)) {
                    DBUtils.getChapterInstance().updateChapters(chapters);
                } else {
                    AppConst.lastResumeTime = System.currentTimeMillis();
                }
                // Posted in both branches once the work is done; it is not posted when
                // simpleChapterList was empty.
                if (updatedState != null) {
                    updatedState.postValue(true);
                }
            }
        });
    }

    /**
     * Callers get onStart before the request, then onOrderLoaded with the server's answer or
     * onError with a code and message.
     */
    public interface LoadChapterAndOrderListener {
        void onStart();

        void onOrderLoaded(ChapterOrderInfo chapterOrderInfo);

        void onError(int errorCode, String msg);
    }

}
