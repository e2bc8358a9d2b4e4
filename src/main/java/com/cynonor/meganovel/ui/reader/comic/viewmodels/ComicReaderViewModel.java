/*
 * Drives the comic reader screen: it turns an intent into the chapter file to display, steps
 * between chapters, goes through BookLoader when a chapter still has to be fetched or unlocked,
 * keeps stored chapter lists, content versions and book fields in step with server replies, and
 * logs reading progress and statistics. Results reach the activity through the MutableLiveData
 * fields, set directly on the main thread or posted from GnSchedulers.child workers and io
 * callbacks. openChapterFile loops back into initFromIntent, so every chapter switch reuses the
 * first-open path with a prebuilt file. Gem votes are batched through gemSubject, which
 * initFromIntent builds once.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.HttpGlobal;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.cache.BookObserver;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.ChapterRefreshInfo;
import com.cynonor.meganovel.model.ChapterWaitModel;
import com.cynonor.meganovel.model.EndBookInfo;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.ParagraphInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.model.ShareUrlModel;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.model.WebSchemeBook;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NumUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import reader.xo.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ComicReaderViewModel extends BaseViewModel {
    /**
     * Assigned by initFromIntent and used to finish the screen and to launch the login, unlock and
     * book end pages, so those paths depend on initFromIntent having run first.
     */
    public ComicReaderActivity readerActivity;
    /**
     * Receives the file to show from initFromIntent's io-thread resolution via postValue; chapter
     * switches made through openChapterFile also end here.
     */
    public MutableLiveData<XoFile> fileLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> bookmarkStateLiveData = new MutableLiveData<>();
    /**
     * Published by downloadRemainingChapters only after nextNoDownLoadId and nextCidNumb have been
     * filled in from the local chapter scan.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<ReaderRecommendModel> recommendLiveData = new MutableLiveData<>();
    /**
     * Raised when a bulk download, a paged next-chapter load or an order-based chapter load
     * starts, and lowered by hideLoading or the reply handlers; setValue is used on the main
     * thread and postValue from workers.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * loadChapters reports ordinary loads here and loads started with openNext on
     * loadStateFlagLiveData; failures always land on this one.
     */
    public MutableLiveData<Boolean> loadStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadStateFlagLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<ChapterWaitModel> chapterWaitLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> waitModelLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> gemAnimationLiveData = new MutableLiveData<>();
    /**
     * Comes from the chapter-list reply in loadChapters, alongside waitModelLiveData.
     */
    public MutableLiveData<Long> lastAbleWaitChapterIdLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNextChapterLiveData = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthorModel> authorLiveData = new MutableLiveData<>();
    /**
     * Book id that the gem vote request and its follow-up gem display update use.
     */
    public String bookId;
    /**
     * Chapter id last counted by recordReadStats; a repeat of the same id is skipped there.
     * isNextChapterLiveData becomes true only when this value equals the new chapter's
     * nextChapterId.
     */
    public long lastChapterId;
    /**
     * Built once by initGemSubject and rebuilt there after the vote chain ends with an error.
     */
    public PublishSubject<Integer> gemSubject;
    /**
     * Gem total sent with the next vote; the gem pipeline reads it into the request and resets it
     * to zero.
     */
    public int gemCount;
    /**
     * Counts loadChapters requests that reached onSubscribe; at six, loadChapters stops sending
     * until resetCounters sets it back to zero. readCount is raised by each recordReadStats call.
     */
    public int loadCount = 0;
    public int readCount = 0;

    /**
     * Last waitModel taken from a chapter-list or chapter-order reply; recordReadStats reports it
     * only for chapters whose consumeType is 6 and then resets it to 0.
     */
    public int waitModel = 0;
    /**
     * Replaced on every successful reader-info reply, null included; openNextChapter uses empty
     * strings for all scheme values when it is null.
     */
    public WebSchemeBook webSchemeBook;

    public ComicReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On a worker, compares the stored book's chapterListVersion with the server's and refetches
     * the list only when the local one is lower. For example, stored 3 and server 5 calls
     * loadChapterList, while stored 5 and server 5 does nothing. A book that is not in the
     * database is skipped.
     */
    public final void refreshChapterList(final String bid, final int localChapterListVersion) {
        // 同步 章节更新补偿机制
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                if (book != null && book.chapterListVersion < localChapterListVersion) {
                    loadChapterList(bid, localChapterListVersion);
                }
            }
        });
    }

    /**
     * When the server's chapterContentVersion is newer than the stored one, the listed chapters'
     * downloaded files are deleted and the stored version is then raised, so the same refresh info
     * does not delete them again on a later call. An empty chapter list returns before any worker
     * is started. Callers pass a non-null chapterRefreshInfo, as loadReaderInfo does.
     */
    public final void refreshChapterContent(final String bid, final ChapterRefreshInfo chapterRefreshInfo) {
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                if (book != null) {
                    if (book.chapterContentVersion < chapterRefreshInfo.getChapterContentVersion()) {
                        BookLoader.getInstance().deleteDownloadedChapters(chapterRefreshInfo.getChapterList(), null, bid);
                        DBUtils.getBookInstance().updateChapterContentVersion(bid, chapterRefreshInfo.getChapterContentVersion());
                    }
                }
            }
        });
    }

    /**
     * On a worker, replaces the stored book's promotionInfo; an empty bid or a book missing from
     * the database leaves everything unchanged.
     */
    public final void savePromotion(final String bid, final PromotionInfo promotionInfo) {
        GnSchedulers.child(() -> {
            if (TextUtils.isEmpty(bid)) {
                return;
            }
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            if (book != null) {
                book.promotionInfo = promotionInfo;
                BookManager.getInstance().updateBook(book);
            }
        });
    }

    /**
     * Writes the display text only when it is non-empty, so a reply without a value keeps the one
     * already stored.
     */
    public final void updateGemCountDisplay(final String bid, final String bookGemCountDisplay) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(bid)) {
                    return;
                }
                Book book = DBUtils.getBookInstance().findBookInfo(bid);
                if (book != null) {
                    if (!TextUtils.isEmpty(bookGemCountDisplay)) {
                        book.bookGemCountDisplay = bookGemCountDisplay;
                        BookManager.getInstance().updateBook(book);
                    }
                }
            }
        });
    }

    /**
     * Starts a bulk download. The loading flag is raised on the calling main thread before
     * ChapterDownloadTask runs on a worker; the branches in ChapterDownloadTask,
     * ChapterListObserver and downloadRemainingChapters lower it when they finish.
     */
    public void downloadChapters(XoFile xoFile) {
        if (xoFile == null || xoFile.bookId == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        loadingLiveData.setValue(true);
        // 下载最新章节
        GnSchedulers.child(new ChapterDownloadTask(this,xoFile));
    }

    /**
     * An empty id or the id "0" counts as no author and sends no request; a failed request leaves
     * authorLiveData as it was.
     */
    public void loadAuthor(final String bid, final String gAuthorId) {

        if (TextUtils.isEmpty(gAuthorId) || TextUtils.equals(gAuthorId, "0")) {
            return;
        }
        RequestApiLib.getInstance().getAuthor(gAuthorId, false, new BaseObserver<AuthorModel>() {
            @Override
            public void onSuccess(AuthorModel authorModel) {
                authorLiveData.setValue(authorModel);
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Sends a share record for the book and ignores both the result and any failure; an empty bid
     * sends nothing.
     */
    public void syncBookStatus(String bid) {
        if (TextUtils.isEmpty(bid)) {
            return;
        }

        RequestApiLib.getInstance().sendShareRecord(1, bid, "", new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Requests chapters with page size 0 and chapter id 0, unlike the paged loadChapters, and
     * passes them to dealAllChapterUpdate with the version that triggered the refresh. Empty
     * replies and failures change nothing locally.
     */
    public void loadChapterList(final String bid, final int localChapterListVersion) {
        RequestApiLib.getInstance().getChapterList(bid, 0,
                0, new BaseObserver<ChapterListInfo>() {
                    @Override
                    public void onSuccess(ChapterListInfo chapterListInfo) {
                        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                            return;
                        }

                        DBUtils.getChapterInstance().dealAllChapterUpdate(bid, chapterListInfo.list, localChapterListVersion);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * Chooses the anchor for the first 100-chapter page. If the first stored chapter has an index
     * above 0, loading starts from -1; otherwise it continues from the chapter findLastChapter
     * returns. For example, stored indices 5 to 20 give -1, while stored indices 0 to 20 give the
     * id of the chapter with index 20.
     */
    public final void loadInitialChapters(String bid, long cid) {
        Chapter firstChapter = ChapterManager.getInstance().findFirstChapter(bid);
        if (firstChapter != null && firstChapter.index > 0) {
            // 本地缺少前面的章节时，从第一章开始加载（-1）
            loadChapters(bid, 100, -1, false);
        } else {
            Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(bid);
            // With no chapters stored, findLastChapter gives null and the cid passed in is used,
            // which is -1 when the intent had none.
            loadChapters(bid, 100, lastChapter != null ? lastChapter.id : cid, false);
        }
    }

    /**
     * Fetches a page of chapters after cid and saves them through BookLoader. It passes
     * loadStateFlagLiveData to saveChapters when openNext is set and loadStateLiveData otherwise,
     * so openNextPage and the initial load report on separate flags.
     */
    public void loadChapters(String bid, int pageSize, long cid, boolean openNext) {
        if (TextUtils.isEmpty(bid)) {
            return;
        }
        // loadCount rises in onSubscribe, so after six subscribed requests further calls return at
        // once until resetCounters runs; an empty bid also returns before counting.
        if (loadCount >= 6) {
            return;
        }
        RequestApiLib.getInstance().getChapterList(bid, pageSize, cid, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                // An empty reply is treated as a failed load: loading is hidden and
                // loadStateLiveData gets false, and for an openNext call loadStateFlagLiveData
                // also gets true.
                if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                    hideLoading();
                    loadStateLiveData.setValue(false);
                    if (openNext) {
                        loadStateFlagLiveData.setValue(true);
                    }
                    return;
                }
                waitModelLiveData.setValue(chapterListInfo.waitModel);
                // The field copy is kept because recordReadStats reports it later for chapters
                // whose consumeType is 6.
                waitModel = chapterListInfo.waitModel;
                lastAbleWaitChapterIdLiveData.setValue(chapterListInfo.lastAbleWaitChapterId);
                if (openNext) {
                    BookLoader.getInstance().saveChapters(chapterListInfo.list, loadStateFlagLiveData, bid, false);
                } else {
                    BookLoader.getInstance().saveChapters(chapterListInfo.list, loadStateLiveData, bid, false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures report only on loadStateLiveData, even for calls made with openNext.
                hideLoading();
                loadStateLiveData.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
                ++loadCount;
            }
        });
    }

    /**
     * Fetches reader info for one chapter of a locally stored book and spreads the reply out: it
     * publishes the model, then starts the gem display, chapter list version, chapter content
     * version, promotion and note praise updates. A book missing from the database sends no
     * request.
     */
    public void loadReaderInfo(final String bid, final String cid) {
        final Book book = DBUtils.getBookInstance().findBookInfo(bid);

        if (book == null) {
            return;
        }

        boolean bookName = !SpData.isShowedLink();
        RequestApiLib.getInstance().getReaderRecommend(bid, cid, book.chapterContentVersion, bookName, new BaseObserver<ReaderRecommendModel>() {
            @Override
            public void onSuccess(ReaderRecommendModel readerRecommendModel) {
                if (readerRecommendModel == null) {
                    // A null reply publishes null, the same as a failure does.
                    recommendLiveData.setValue(null);
                    return;
                }

                // A "DELETE" status removes the stored book on a worker, logs a forced-delete
                // event, shows a toast and closes the reader before any other part of the reply is
                // used. This branch needs readerActivity to have been set by initFromIntent.
                boolean deleteLogic = readerRecommendModel != null && TextUtils.equals("DELETE", readerRecommendModel.getStatus());
                if (deleteLogic) {
                    GnSchedulers.child(() -> deleteBook(book));
                    // 书籍数据清空，强制删除书籍
                    NRTrackLog.forceDeleteBook(bid, "mhydq", "DELETE");

                    ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
                    readerActivity.finish();
                    return;
                }

                readerRecommendModel.setCid(cid);
                recommendLiveData.setValue(readerRecommendModel);

                updateGemCountDisplay(bid,readerRecommendModel.getBookGemCountDisplay());
                // Called on every reply; refreshChapterList itself decides whether the version is
                // newer.
                refreshChapterList(bid, readerRecommendModel.getChapterListVersion());
                if (readerRecommendModel.getChapterRefreshInfo() != null){
                    refreshChapterContent(bid, readerRecommendModel.getChapterRefreshInfo());
                }

                // 保存Promotion信息
                if(readerRecommendModel.getPromotionType() > 0){
                    PromotionInfo promotionInfo = new PromotionInfo();
                    promotionInfo.setEndTime(readerRecommendModel.getPromotionEndTime());
                    promotionInfo.setPromotionType(readerRecommendModel.getPromotionType());
                    promotionInfo.setReductionRatio(readerRecommendModel.getReductionRatio());
                    savePromotion(bid, promotionInfo);
                }

                // openNextChapter reads this value later to choose the end-of-book action.
                webSchemeBook = readerRecommendModel.getWebSchemeBook();

                DBUtils.getChapterInstance().updateNoteNoteInfo(bid, cid, readerRecommendModel.getNotePraiseCount(), readerRecommendModel.isPraise());
            }

            @Override
            public void onFailure(int code, String msg) {
                recommendLiveData.setValue(null);
                ErrorUtils.errorToast(code, msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Called on a worker from the "DELETE" branch of loadReaderInfo.
     */
    private void deleteBook(Book book) {
        // 书籍数据清空，强制删除书籍
        DBUtils.getBookInstance().deleteBook(book);
    }

    /**
     * Publishes only a non-empty share URL; an empty reply leaves shareUrlLiveData unchanged, and
     * a failure only shows a toast.
     */
    public void loadShareUrl(String bid) {
        RequestApiLib.getInstance().getBookShareUrl(bid, new BaseObserver<ShareUrlModel>() {
            @Override
            public void onSuccess(ShareUrlModel shareUrlModel) {
                if (shareUrlModel != null && !TextUtils.isEmpty(shareUrlModel.getShareUrl())) {
                    shareUrlLiveData.setValue(shareUrlModel.getShareUrl());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Publishes the wait list and passes it to BookLoader.updateWaitTimes only when it has
     * entries; an empty bid sends nothing, and an empty list or a failure changes nothing.
     */
    public void loadChapterWait(String bid) {
        if (TextUtils.isEmpty(bid)) return;
        RequestApiLib.getInstance().getChapterWait(bid, new BaseObserver<ChapterWaitModel>() {
            @Override
            public void onSuccess(ChapterWaitModel chapterWaitModel) {
                if (chapterWaitModel != null && !ListUtils.isEmpty(chapterWaitModel.getList())) {
                    chapterWaitLiveData.setValue(chapterWaitModel);
                    BookLoader.getInstance().updateWaitTimes(bid, chapterWaitModel.getList(), null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Moves loadInitialChapters onto a worker because it starts with database reads.
     */
    public final void loadChapterAsync(final String bid, final long cid) {
        GnSchedulers.child(() -> loadInitialChapters(bid, cid));
    }

    /**
     * Turns intent data into the file to display. With a prebuilt xoFile it only checks that the
     * file exists. Otherwise it builds one from the stored book and chapter at the given progress,
     * fails with FileErrorException when the chapter is not stored, and starts the author lookup.
     * It runs inside the io-scheduled Single created by initFromIntent.
     */
    public final void resolveFile(XoFile xoFile, String bid, long cid, int progress, SingleEmitter<XoFile> emitter) throws Exception {
        if (xoFile == null) {
            Book book = DBUtils.getBookInstance().findBookInfo(bid);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
            if (chapter == null) {
                emitter.tryOnError(new FileErrorException());
                return;
            }
            xoFile = ComicReaderUtils.generateGnFile(book, chapter, progress);
            // The book may be null here; only the author lookup is skipped in that case.
            if (book != null) {
                loadAuthor(bid, book.authorId);
            }
        }
        // 再一次确认文件是否存在，以防出错
        File file = new File(xoFile.filePath);
        if (!file.exists()) {
            emitter.tryOnError(new FileErrorException());
        }
        emitter.onSuccess(xoFile);
    }

    /**
     * Handles both the launching intent and chapter switches inside the reader, which
     * openChapterFile routes here through a built intent. Extras: "bid", "cid" (-1 when absent),
     * "progress" (-1 when absent), and an optional prebuilt "doc" file. Each call with a "bid"
     * starts the chapter-list and wait queries again.
     */
    public void initFromIntent(Intent intent, ComicReaderActivity activity) {
        if (intent == null) {
            return;
        }
        // Stored first because openNextChapter, unlockChapter, loadReaderInfo and openChapterFile
        // all use readerActivity later; openChapterFile passes the same activity back in.
        this.readerActivity = activity;
        String bid = intent.getStringExtra("bid");
        long cid = intent.getLongExtra("cid", -1);
        int progress = intent.getIntExtra("progress", -1);
        XoFile xoFile = intent.getParcelableExtra("doc");

        // loadChapterWait returns at once when bid is empty, as it is for the intents
        // openChapterFile builds, which carry only "doc".
        loadChapterAsync(bid, cid);
        loadChapterWait(bid);

        // The result is posted rather than set because onSuccess runs on the io worker. Any error,
        // including a missing file, finishes the activity when one was given.
        Single.<XoFile>create(emitter -> resolveFile(xoFile, bid, cid, progress, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<XoFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(XoFile xoFile) {
                        fileLiveData.postValue(xoFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
        // The gem pipeline is built only once per view model, since every chapter switch calls
        // this method again.
        if (gemSubject == null) {
            initGemSubject();
        }
    }

    /**
     * Posts 0 when any stored bookmark of the chapter starts inside the shown range [startPos,
     * endPos), and 4 otherwise. For example, with startPos 100 and endPos 200, a mark at 100 or
     * 199 matches but one at 200 does not.
     */
    public void checkBookmarks(XoFile xoFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<BookMark> bookMarks = DBUtils.getBookMarkInstance().getMarksByChapter(xoFile.bookId, xoFile.chapterId);
                if (bookMarks != null) {
                    int startOffset = xoFile.startPos;
                    int endOffset = xoFile.endPos;
                    for (BookMark bookMark : bookMarks) {
                        if (bookMark.startPos >= startOffset && bookMark.startPos < endOffset) {
                            bookmarkStateLiveData.postValue(0);
                            return;
                        }
                    }
                }
                bookmarkStateLiveData.postValue(4);
            }
        });
    }

    /**
     * A stored next chapter opens from its start. Otherwise the book is fetched and the
     * end-of-book path runs: scheme type "C" opens the recommended book in the comic reader and
     * posts an EndBookInfo on RxBus, while any other type, including the empty one used when
     * webSchemeBook is null, launches the book end page.
     */
    public void openNextChapter(String bid, String cid) {
        // Returns when the screen is finishing or was never set, since every branch below needs
        // readerActivity.
        if (readerActivity == null || readerActivity.isFinishing()) {
            return;
        }
        hideLoading();
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bid, cid);
        if (chapter != null) {
            openChapter(chapter, true, false);
        } else {
            // Each of these is assigned exactly once in either branch, which keeps them
            // effectively final for the BookObserver callback.
            String schemeType;
            String bookID;
            String isSeriesBook;
            if (webSchemeBook != null) {
                schemeType = webSchemeBook.getSchemeType();
                bookID = webSchemeBook.getBookId();
                isSeriesBook = "" + webSchemeBook.getIsSeriesBook();
            } else {
                schemeType = "";
                bookID = "";
                isSeriesBook = "";
            }

            BookManager.getInstance().getBook(bid, new BookObserver() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastAlone.showFailure(R.string.str_fail);
                }

                @Override
                public void onSuccess(Book book) {
                    if(TextUtils.equals(schemeType,"C")){
                        EndBookInfo endBookInfo = new EndBookInfo(webSchemeBook.getBonusCount(),bid, book.getWriteStatus(), cid, bookID);
                        GnLog.getInstance().logExposureFull("zztj","2","zztj","EndRecommend","0","zztjsj","EndRecommendBook","0",bookID,"","0","BOOK",bid,TimeUtils.getFormatDate(),"", bookID, isSeriesBook, schemeType,"","","","");
                        JumpPageUtils.openReaderComicAndChangeGHInfo(readerActivity, bookID);
                        RxBus.getDefault().post(new BusEvent(10057, endBookInfo));
                    }else{
                        JumpPageUtils.launchBookEndPage(bid, cid, schemeType, book.getWriteStatus(), readerActivity);
                    }
                    // The event records the scheme's book id as openBid even when the end page was
                    // opened, and "unknown" as the type when no scheme type was given.
                    String openBid = bookID;

                    String type = TextUtils.isEmpty(schemeType) ? "unknown" : schemeType;

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("sourceBid", bid);
                    params.put("openBid", openBid);
                    params.put("type", type);
                    GnLog.getInstance().logEvent("kdzztj", params);
                }

            });
        }
    }

    /**
     * Opens the previous stored chapter with fromStart false, so it lands at its end; at the first
     * chapter it shows the first-page toast.
     */
    public void openPrevPage(XoFile xoFile) {
        if (xoFile == null) {
            return;
        }
        Chapter currentChapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
        Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(currentChapter);
        if (prevChapter != null) {
            openChapter(prevChapter, false ,false);
        } else {
            ToastAlone.showShort(R.string.str_first_page);
        }
    }

    /**
     * Opens the next stored chapter from its start. When none is stored, a local book gets the
     * last-page toast. Other books request the next 100 chapters after the current one with
     * openNext set, so the outcome arrives on loadStateFlagLiveData. A book missing from the
     * database does nothing.
     */
    public void openNextPage(XoFile xoFile, BaseActivity activity) {
        if (xoFile == null) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        if (book == null) {
            return;
        }
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(xoFile.bookId, xoFile.chapterId);
        if (chapter != null) {
            openChapter(chapter, true, false);
        } else {
            if (book.isLocalBook()) {
                ToastAlone.showShort(R.string.str_last_page);
            } else {
                try {
                    // A non-numeric chapterId is only logged, and nothing is loaded.
                    long cid = Long.parseLong(xoFile.chapterId);
                    loadingLiveData.postValue(true);
                    loadChapters(xoFile.bookId, 100, cid, true);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }

    /**
     * An available chapter opens at once. Otherwise BookLoader.loadChapterWithOrder runs, and its
     * listener hides the loading state in every callback before opening the stored chapter,
     * starting login, entering the unlock flow or showing an error. lastChapter is only passed
     * through to the loader.
     */
    public void openChapter(Chapter chapter, boolean fromStart, boolean lastChapter) {
        if (chapter == null) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (book == null) {
            return;
        }
        if (chapter.isAvailable()) {
            openChapterFile(chapter, fromStart);
        } else {
            BookLoader.getInstance().loadChapterWithOrder(book, chapter, true, lastChapter, "READER", false, new BookLoader.LoadSingleChapterListener() {
                @Override
                public void onStart() {
                    loadingLiveData.setValue(true);
                }

                @Override
                public void onChapterLoaded(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                        // The chapter is looked up again so openChapterFile gets the record as
                        // stored after loading, not the object passed in.
                        Chapter findChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id);
                        if (findChapter != null) {
                            openChapterFile(findChapter, fromStart);
                        }
                        // waitModel is updated only when the reply contained chapters.
                        waitModel = chapterOrderInfo.waitModel;
                    }
                }

                @Override
                public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    JumpPageUtils.lunchLogin(readerActivity);
                }

                @Override
                public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    unlockChapter(chapterOrderInfo, chapter,fromStart,book.bookId);
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    ErrorUtils.errorToast(code,msg,R.string.str_fail);
                }

                @Override
                public void onStop() {
                    hideLoading();
                }
            });
        }
    }

    /**
     * Repeated fast calls are dropped by CheckDoubleClick. The order info, with the chapter
     * attached as indexChapter, is posted on the "chapter_unlock" RxBus tag before the unlock page
     * is launched.
     */
    public void unlockChapter(ChapterOrderInfo chapterOrderInfo, Chapter chapter, boolean fromStart,String bid) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        chapterOrderInfo.indexChapter = chapter;
        RxBus.getDefault().postWithTag(chapterOrderInfo, "chapter_unlock");
        JumpPageUtils.launchComicUnlockChapter(readerActivity, fromStart, bid, Constants.valueOne,
                chapterOrderInfo.style, chapterOrderInfo.waitModel);
    }

    /**
     * Switches chapters by building the file and passing it through initFromIntent as a "doc"
     * extra, so the existence check and fileLiveData publishing follow the same path as the first
     * open. startPos 0 is used for fromStart, and Integer.MAX_VALUE otherwise, which is what
     * openPrevPage requests.
     */
    public final void openChapterFile(Chapter chapter, boolean fromStart) {
        if (chapter == null) {
            return;
        }
        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        XoFile xoFile = ComicReaderUtils.generateGnFile(book, chapter, -1);
        if (fromStart) {
            xoFile.startPos = 0;
        } else {
            xoFile.startPos = Integer.MAX_VALUE;
        }

        Intent intent = new Intent();
        intent.putExtra("doc", xoFile);
        initFromIntent(intent, readerActivity);
    }

    /**
     * Builds a map from paragraph id to comment count, stored as text, and names it after
     * chapterId. A null or empty list publishes nothing, and duplicate paragraph ids keep the last
     * count.
     */
    public void loadComments(final String bid, final String chapterId) {
        RequestApiLib.getInstance().getParagraphs(bid, chapterId, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onSuccess(List<ParagraphInfo> infoList) {
                if (infoList == null || infoList.size() <= 0) {
                    return;
                }

                CommentsInfo commentsInfo = new CommentsInfo();
                commentsInfo.name = chapterId;
                commentsInfo.comments = new HashMap<>();

                for (ParagraphInfo paragraphInfo : infoList) {
                    commentsInfo.comments.put(paragraphInfo.getParagraphId(), String.valueOf(paragraphInfo.getCommentCount()));
                }
                commentsLiveData.postValue(commentsInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }
        });
    }

    /**
     * Values pushed into gemSubject are debounced for 1280 ms, so only the last value of a burst
     * passes, and non-positive values are dropped. switchMap then sends the vote, and a newer vote
     * discards the pending reply of an older one. gemCount is cleared as soon as the request is
     * built, so gems added while it runs count toward the next vote.
     */
    public void initGemSubject() {
        gemSubject = PublishSubject.create();
        gemSubject.debounce(1280, TimeUnit.MILLISECONDS)
                .filter(integer -> {
                    LogUtils.d("test-totalNum: " + integer);
                    return integer > 0;
                })
                .switchMap(integer -> {
                    LogUtils.d("apply-totalNum: " + integer);
                    HashMap<String, Object> params = new HashMap<>();
                    // The request sends the gemCount field, not the emitted number; the emitted
                    // number only has to pass the filter.
                    params.put("gemCount",gemCount);
                    params.put("bookId",bookId);
                    params.put("source",2);
                    gemAnimationLiveData.postValue(0);
                    gemCount = 0;
                    LogUtils.d("stop GemAnimation");
                    return HttpGlobal.getApi().build().createService(RequestService.class).voteGem(params);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {

                    @Override
                    public void onSuccess(GemInfo gemInfo) {
                        if (gemInfo != null) {
                            // 记录用户最新的钻石数
                            SpData.setUserGem(gemInfo.getUserGemCount());
                            gemInfoLiveData.setValue(gemInfo);
                            // 书籍钻石展示量的处理
                            updateGemCountDisplay(bookId,gemInfo.getBookGemCountDisplay());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code,msg,R.string.str_fail);
                        gemAnimationLiveData.postValue(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the Rx chain for good, so the count and animation are
                        // reset and a fresh subject with a new chain replaces gemSubject.
                        super.onError(e);
                        gemCount = 0;
                        gemAnimationLiveData.postValue(0);
                        initGemSubject();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }


    /**
     * On a worker, finds the first stored chapter after cId whose isDownload is "1", then requests
     * bulk order info starting there and publishes it with that chapter's id and index. For
     * example, ids 10, 11, 12 with isDownload "0", "1", "1" and cId 10 pick id 11. If no later
     * chapter matches or cId is not stored, 0 and an empty index are used.
     */
    public void downloadRemainingChapters(String bid, long cId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(bid);
                if (ListUtils.isEmpty(list)) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLiveData.postValue(false);
                    return;
                }
                long nextNoDownLoadId = 0;
                boolean flag = false;
                String nextCid = "";
                for (int i = 0; i < list.size(); i++) {
                    Chapter iterator = list.get(i);
                    // flag is set only after this check, so the chapter cId itself is never
                    // chosen.
                    if(flag && TextUtils.equals("1",iterator.isDownload)){
                        nextNoDownLoadId = iterator.id;
                        nextCid = iterator.index + "";
                        break;
                    }
                    if (cId == iterator.id) {
                        flag = true;
                    }
                }
                // Copied into effectively final locals so the observer can attach them to the
                // reply.
                long finalNextNoDownLoadId = nextNoDownLoadId;
                String finalNextCid = nextCid;
                RequestApiLib.getInstance().getBulkOrderInfo(bid, nextNoDownLoadId, new BaseObserver<BulkOrderInfo>() {

                    @Override
                    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
                        loadingLiveData.setValue(false);
                        // bookConsumeFlag is checked before the list checks. A reply with neither
                        // a list nor bookLoadOrderInfo counts as nothing to download, and only the
                        // remaining case is published.
                        if (bulkOrderInfo != null && bulkOrderInfo.bookConsumeFlag) {
                            ToastAlone.showShort(R.string.str_no_need_buy);
                        } else if (bulkOrderInfo == null ||
                                ( ListUtils.isEmpty(bulkOrderInfo.list) && bulkOrderInfo.bookLoadOrderInfo == null )) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                        } else {
                            bulkOrderInfo.nextNoDownLoadId = finalNextNoDownLoadId;
                            bulkOrderInfo.nextCidNumb = finalNextCid;
                            bulkOrderLiveData.setValue(bulkOrderInfo);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingLiveData.setValue(false);
                        // Code 4100 gets its own fallback message; every other failure falls back
                        // to the network message.
                        if(4100 == code){
                            ErrorUtils.errorToast(code,msg,R.string.str_limite_download_error);
                        }else{
                            ErrorUtils.errorToast(code,msg,R.string.hw_network_connection_no);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
            }
        });
    }

    /**
     * Reopens the loadChapters quota and restarts the read count.
     */
    public void resetCounters() {
        this.loadCount = 0;
        this.readCount = 0;
    }

    public void onReaderStart() {
    }

    public void sendHeartbeat() {
        RequestApiLib.getInstance().markSatisfaction(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * Reports time spent on one chapter with the chapter's index. A null file or a chapter missing
     * from the database sends nothing.
     */
    public void reportSingleReadTime(XoFile file, long singleReadTime) {
        if (file == null) {
            return;
        }
        // Clamps the value to at most 600000; for example, 750000 is sent as 600000 and 3000 stays
        // 3000.
        singleReadTime = Math.min(600_000L, singleReadTime);
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
        if (chapter == null) {
            return;
        }
        long finalSingleReadTime = singleReadTime;
        RequestApiLib.getInstance().reportReadProgress(file.bookId, file.chapterId, chapter.index, singleReadTime, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                LogUtils.logLongMsg("singleReadTime 接口上报 ", finalSingleReadTime + "");
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * On a worker, records that a chapter was read in SpData, in the book record and in the
     * chapter record, then loads its comments. recordReadStats is called before book.hasRead is
     * set to 1 because it takes firstRead from the old hasRead value. A book missing from the
     * database stops everything.
     */
    public void recordReadChapter(Context context, XoFile xoFile, int progress) {
        if (xoFile == null) {
            return;
        }
        ALog.cmtDebug("bookName:" + xoFile.bookName + ";chapterName:" + xoFile.chapterName);
        ALog.cmtDebug("bookId:" + xoFile.bookId + ";chapterId:" + xoFile.chapterId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
                if (book == null) {
                    return;
                }

                // The key is the book id and the chapter id joined without a separator.
                SpData.addReadChapter(xoFile.bookId + xoFile.chapterId);
                recordReadStats(context, xoFile, book);

                book.hasRead = 1;
                try {
                    // A non-numeric chapterId keeps the old currentCatalogId, but the other book
                    // fields are still saved.
                    book.currentCatalogId = Long.parseLong(xoFile.chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                book.lastReadTime = "" + System.currentTimeMillis();
                DBUtils.getBookInstance().updateBook(book);

                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
                if (chapter == null) {
                    return;
                }
                // recordReadStats reports readed as false for a chapter whose isRead is "0".
                chapter.isRead = "0";
                DBUtils.getChapterInstance().updateChapter(chapter);

                loadComments(xoFile.bookId, xoFile.chapterId);
                if (book.bookfrom == 1) {
                    BookLoader.getInstance().preloadChapters(book, chapter.id);
                }
            }
        });
    }

    /**
     * Logs one chapter view. readCount and firstRead are taken on the calling thread, and the rest
     * runs on a worker. The same chapter twice in a row, cid 0, an empty bid or a chapter missing
     * from the database logs nothing more. Otherwise it posts isNextChapterLiveData, sends a
     * page-view event with the reader settings, sends a chapter-begin event, stores cid as
     * lastChapterId and clears waitModel.
     */
    public final void recordReadStats(Context context, XoFile xoFile, Book book) {
        if (xoFile == null) {
            return;
        }
        if (book == null) {
            return;
        }
        readCount++;
        final boolean firstRead = book.hasRead != 1;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                ReaderConfig readerConfig = ReaderConfig.getInstance();
                int colorStyle = readerConfig.getColorStyleIndex();
                int fontSize = readerConfig.getTextSizeIndex();
                int pageLayoutStyle = readerConfig.getLayoutStyle();
                String readerStyle = readerConfig.getPageMode() == 0 ? "Scroll" : "Slide";
                String readerFontStyle = "Default Font";
                int fontType = readerConfig.getFontType();
                switch (fontType) {
                    case 1:
                        readerFontStyle = "Merriweather";
                        break;
                    case 2:
                        readerFontStyle = "Roboto Slab";
                        break;
                    default:
                        break;
                }

                String bid = xoFile.bookId;
                String bookName = xoFile.bookName;
                try {
                    long cid = Long.parseLong(xoFile.chapterId);

                    if(TextUtils.isEmpty(bid) || cid == 0 ){
                        return ;
                    }

                    if(cid == lastChapterId){
                        return ;
                    }

                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
                    if (chapter == null) {
                        return;
                    }

                    // Compares against the previously counted chapter before lastChapterId is
                    // overwritten further down.
                    if(lastChapterId != chapter.nextChapterId){
                        isNextChapterLiveData.postValue(false);
                    }else{
                        isNextChapterLiveData.postValue(true);
                    }

                    String bookStatus = TextUtils.equals(
                            "Completed", book.writeStatus) ? "completed" : "ongoing";
                    // cidNum is one-based: a chapter with index 0 is reported as 1.
                    int cidNum = chapter.index + 1;
                    boolean readed = !TextUtils.equals("0", chapter.isRead);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("bid", bid);
                    params.put("cid", cid);
                    params.put("isPay", chapter.charged);
                    params.put("cidNum", cidNum);
                    params.put("readNum", SpData.getReadChapterNum() + "");
                    params.put("colorStyleIndex", colorStyle);
                    params.put("textSizeIndex", fontSize);
                    params.put("layoutStyle", pageLayoutStyle);
                    params.put("pageStyle", readerStyle);
                    params.put("font", readerFontStyle);
                    params.put("waitModel", chapter.consumeType == 6 ? waitModel : 0);
                    params.put("consumeType", chapter.consumeType);
                    params.put("chapterType", chapter.type);

                    // An empty entry way is set to "other" before logging; it is cleared only
                    // after a chapter-begin event is sent.
                    if(TextUtils.isEmpty(AppConst.bookEnterWay)){
                        AppConst.bookEnterWay="other";
                    }

                    HashMap<String,Object> addParams = GHUtils.addReaderFrom(params, book.readerFrom);
                    GnLog.getInstance().logActivityPv((BaseActivity) context,addParams);

                    if (lastChapterId != chapter.nextChapterId) {
                        SensorLog.getInstance().readChapterBegin(bid, bookName, cid,
                                chapter.index + 1, chapter.chapterName, chapter.wordNum,
                                AppConst.bookEnterWay, bookStatus, firstRead,
                                readed, chapter.buyWay, chapter.payWay,readerStyle,fontSize,chapter.type);
                        AppConst.bookEnterWay = "";
                    }

                    // Updated only after every early-return check above has passed, so skipped
                    // calls do not affect the next comparison.
                    lastChapterId = cid;
                    waitModel = 0;

                    // Firebase reader events are sent only when initStatus is 4, the price is not
                    // positive, the stored day marker equals today's formatted day and cidNum is
                    // at most 30. For example, index 4 gives cidNum 5 and the name built from
                    // NumUtils.numToEnglish(5).
                    if (book.initStatus == 4 && chapter.price <= 0) {
                        if (TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay())) {
                            if (cidNum <= 30) {
                                String eventName = "reader_" + NumUtils.numToEnglish(cidNum);
                                if (!TextUtils.isEmpty(eventName)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bid", bid);
                                    bundle.putString("cid", String.valueOf(cid));
                                    FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName, bundle);
                                    LogUtils.d("firebaseLog_" + eventName);
                                }
                                Chapter first = DBUtils.getChapterInstance().findFirstTollChapter(bid);
                                if (first != null) {
                                    // A separate event fires when this chapter is the one just
                                    // before the first toll chapter.
                                    if (cid == first.prevChapterId) {
                                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                                    }
                                }
                            }
                        }
                    }

                    AdjustLog.logReadChapterEvent(bid, cid + "");
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Sends the server shelf report at once and, separately on a worker, marks the stored book as
     * added. Neither waits for the other, so a server failure still leaves the local book marked.
     * A book missing from the database only produces the failure toast when showToast is set.
     */
    public void addToShelf(XoFile xoFile, boolean showToast) {
        reportAddToShelf(xoFile.bookId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
                if (book != null) {
                    JSONObject lastGhInfo = GHUtils.lastGhInfo;
                    if (lastGhInfo != null){
                        // The last GH info is stored on the book only when present; otherwise the
                        // old readerFrom stays.
                        book.readerFrom = lastGhInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.bookMark = "normal";
                    // 从阅读中点加
                    book.initStatus = 2;
                    DBUtils.getBookInstance().updateBook(book);
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                    if (showToast) {
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    }
                } else {
                    if (showToast) {
                        ToastAlone.showFailure(R.string.str_add_book_fail);
                    }
                }
            }
        });
    }

    public void sendCustomReport(String bid, String cid, boolean isPay, String position) {
        RequestApiLib.getInstance().praiseComment(bid, cid, isPay, position, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * A failure shows a toast; success is ignored.
     */
    public void reportAddToShelf(String bid){
        RequestApiLib.getInstance().addToShelf(bid, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }
        });
    }


    /**
     * Stores the file's startPos as the chapter's progress on a worker.
     */
    public void saveReaderProgress(XoFile xoFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getChapterInstance().updateReaderProgress(xoFile.bookId, xoFile.chapterId, xoFile.startPos);
            }
        });
    }

    /**
     * Returns the previous chapter's file only when that chapter is stored and available, and null
     * otherwise. Before building the file it records that chapter's index as the book's index
     * through putBookIndex. Empty ids return null, and a NumberFormatException from the lookups
     * also gives null.
     */
    public XoFile getPrevChapterFile(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (prevChapter == null || !prevChapter.isAvailable()) {
                return null;
            } else {
                int index = prevChapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ComicReaderUtils.generateGnFile(book, prevChapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as getPrevChapterFile, using the following chapter.
     */
    public XoFile getNextChapterFile(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (nextChapter == null || !nextChapter.isAvailable()) {
                return null;
            } else {
                int index = nextChapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ComicReaderUtils.generateGnFile(book, nextChapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Moves the update to the main thread, which setValue requires, so workers and callbacks can
     * call it directly.
     */
    public final void hideLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                loadingLiveData.setValue(false);
            }
        });
    }
}
