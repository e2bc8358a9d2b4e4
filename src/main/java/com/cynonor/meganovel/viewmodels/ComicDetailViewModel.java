/*
 * Backs the comic detail screen by loading a book's detail, shelf status and chapter list into
 * LiveData fields. It also adds the book to the shelf, likes comments, sends comment status and
 * pullBlackFan requests, batches gem votes and drives the download-all-chapters chain. Network
 * calls go through RequestApiLib with BaseObserver callbacks, many of which add their Disposable
 * to rxManager; some database work runs in Runnables passed to GnSchedulers.child. The
 * detail-reload and download flows share loadingDialogState, which is turned on when a flow starts
 * and cleared by the step that ends it. Gem votes work only after setupGemPipeline has created
 * gemSubject.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.model.hideUserCommentModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ComicDetailViewModel extends BaseViewModel {
    /**
     * Book id sent with each gem vote; it is read when the debounced vote fires, not when
     * setupGemPipeline is called.
     */
    public String bookId;

    public ComicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set true when the download chain or a post-like reload starts. It is set false by the step
     * that finishes the flow: fetchBookDetail, requestBulkOrder, or ChapterListObserver in
     * download mode.
     */
    public MutableLiveData<Boolean> loadingDialogState = new MutableLiveData<>();
    /**
     * True only when the stored book has isAddBook 1 and bookMark "normal", the same values
     * addToShelf writes; addToShelf returns early while it is true.
     */
    public MutableLiveData<Boolean> inShelf = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderData = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> bookDetailData = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chaptersData = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfoData = new MutableLiveData<>();//投票
    public MutableLiveData<Integer> gemAnimationData = new MutableLiveData<>();//点击礼物特效

    //评论
    public MutableLiveData<Boolean> commentAddResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentUpdateResult = new MutableLiveData<>();
    /**
     * Holds the id that the latest requestBookAction result (a book id) or submitUserComment
     * result (a chapter id) belongs to. It is set before the matching result field, so an observer
     * of the result can read it.
     */
    public MutableLiveData<String> lastRequestId = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestResult = new MutableLiveData<>();

    /**
     * Likes a comment of the comic, with chapter id 0. On success, BookDetailObserver turns
     * loadingDialogState on and re-fetches the detail 300 ms later.
     */
    public void praiseComment(String bookId, int commentId) {
        RequestApiLib.getInstance().praiseBookComment(bookId, 0L, commentId, new BookDetailObserver(this, bookId));
    }

    /**
     * Sends the pullBlackFan request for the book with the given type. The outcome is reported
     * through requestResult: true on success, false on failure with data or on a thrown error.
     */
    public void requestBookAction(String bookId, int type) {
        RequestApiLib.getInstance().pullBlackFan(bookId, type, new BaseObserver() {
            @Override
            public void onFailureWithData(int code, String msg, Object data) {
                super.onFailureWithData(code, msg, data);
                lastRequestId.setValue(bookId);
                requestResult.setValue(false);
            }

            @Override
            public void onSuccess(Object o) {
                lastRequestId.setValue(bookId);
                requestResult.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                lastRequestId.setValue(bookId);
                requestResult.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Marks the detail book as on the shelf locally, reports it to the server and logs the event.
     * Nothing happens when inShelf is already true, and a missing detail or book shows a failure
     * toast.
     */
    public void addToShelf() {
        if (inShelf != null && inShelf.getValue() != null && inShelf.getValue()) {
            return;
        }
        if (bookDetailData == null) return;
        final BookDetailInfo detail = bookDetailData.getValue();
        if (detail != null && detail.book != null) {
            // The database write and logging run as a Runnable given to GnSchedulers.child.
            // inShelf is posted and the server request is sent right after, without waiting for
            // that write.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    //已存在
                    Book book = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
                    if (book == null) {
                        Book bookItem = detail.book;
                        if (GHUtils.lastGhInfo != null) {
                            bookItem.readerFrom = GHUtils.lastGhInfo.toString();
                        }
                        // These values are what checkShelfStatus tests: isAddBook 1 together with
                        // bookMark "normal" make it report true.
                        bookItem.isAddBook = 1;
                        bookItem.initStatus = 2;
                        bookItem.bookMark = "normal";
                        DBUtils.getBookInstance().insertBook(bookItem);
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    } else {
                        if (GHUtils.lastGhInfo != null) {
                            book.readerFrom = GHUtils.lastGhInfo.toString();
                        }
                        // 该书加入书架
                        book.isAddBook = 1;
                        book.initStatus = 2;
                        book.bookMark = "normal";
                        // An existing row keeps its other fields and only takes the detail's
                        // chapter count along with the shelf flags.
                        book.chapterCount = detail.book.chapterCount;
                        DBUtils.getBookInstance().updateBook(book);
                    }

                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(detail.book.getBookName(), detail.book.getBookId());
                }
            });
            //UI
            inShelf.postValue(true);

            //网络上报
            RequestApiLib.getInstance().addToShelf(detail.book.bookId, new BaseObserver<ShelfAdded>() {
                // The server result is ignored in both callbacks, since the local shelf state has
                // already been set.
                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onSuccess(ShelfAdded o) {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    rxManager.add(d);
                }
            });
            //上报 加入书架打点
            ThirdLog.addShelfLog(detail.book.bookId);
        } else {
            ToastAlone.showFailure(R.string.str_add_book_fail);
        }
    }

    /**
     * 下载全部章节
     */
    public void downloadChapters() {
        // This is the start of the download chain: ChapterDownloadTask, then (if needed)
        // ChapterListObserver, then requestBulkOrder. Whichever step ends the chain clears
        // loadingDialogState.
        if (bookDetailData == null) return;
        final BookDetailInfo info = bookDetailData.getValue();
        // A missing book or empty bookId stops here with a toast, before loadingDialogState is
        // turned on, so there is nothing left to clear.
        if (info == null || info.book == null || TextUtils.isEmpty(info.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        loadingDialogState.setValue(true);
        GnSchedulers.child(new ChapterDownloadTask(this, info));
    }


    /**
     * 检查书籍是否在书架
     *
     * @param bookId
     */
    public void checkShelfStatus(String bookId) {
        // The lookup runs synchronously on the calling thread, and setValue requires the main
        // thread, so this is meant to be called there.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                inShelf.setValue(true);
            } else {
                inShelf.setValue(false);
            }
        } else {
            inShelf.setValue(false);
        }
    }

    /**
     * 加载章节列表
     *
     * @param bookId
     * @param chapterId
     */
    public void loadChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) return;
        // The query runs on the io scheduler and the result is delivered on the main thread, where
        // chaptersData.setValue is allowed.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> chapters = null;
                // A chapterId of zero or less loads every chapter of the book; a positive one goes
                // to findOtherChapters with that id.
                if (chapterId <= 0) {
                    chapters = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    chapters = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                }
                emitter.onSuccess(chapters);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<Chapter> chapters) {
                chaptersData.setValue(chapters);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * A statusType of 1 routes the result to commentAddResult, and any other value routes it to
     * commentUpdateResult. Both failure paths report false, and lastRequestId receives chapterId
     * first.
     */
    public void submitUserComment(final int statusType, String bookId, String chapterId) {
        RequestApiLib.getInstance().hideUserCommentStatus(statusType, bookId, chapterId, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (statusType == 1) {
                    lastRequestId.setValue(chapterId);
                    commentAddResult.setValue(false);
                } else {
                    lastRequestId.setValue(chapterId);
                    commentUpdateResult.setValue(false);
                }
            }

            @Override
            public void onSuccess(hideUserCommentModel hideusercommentmodel) {
                if (statusType == 1) {
                    lastRequestId.setValue(chapterId);
                    commentAddResult.setValue(true);
                } else {
                    lastRequestId.setValue(chapterId);
                    commentUpdateResult.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (statusType == 1) {
                    lastRequestId.setValue(chapterId);
                    commentAddResult.setValue(false);
                } else {
                    lastRequestId.setValue(chapterId);
                    commentUpdateResult.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }
        });
    }


    //投票
    public int gemCount;
    /**
     * Created by setupGemPipeline; a value pushed into it reaches the vote request only after 1280
     * ms pass with no newer value.
     */
    public PublishSubject<Integer> gemSubject;

    public void setupGemPipeline() {
        gemSubject = PublishSubject.create();
        // Example: if 1, 2 and 3 are pushed 300 ms apart, only 3 is emitted, 1280 ms after the
        // last push, and a 0 would be dropped by the filter. switchMap disposes a request still in
        // flight when a newer value arrives.
        gemSubject.debounce(1280L, TimeUnit.MILLISECONDS)
                .filter(num -> {
                    LogUtils.d("test-totalNum: " + num);
                    // 只有当用户点击次数大于0时才请求
                    return num > 0;
                }).switchMap(num -> {
                    LogUtils.d("apply-totalNum: " + num);
                    // 请求投票数，上报总共点击多少次
                    HashMap<String, Object> params = new HashMap<>();
                    // The vote sends the gemCount field, not the debounced number, and resets it
                    // right after building the params, so taps counted later go into the next
                    // vote.
                    params.put("gemCount", gemCount);
                    params.put("bookId", bookId);
                    params.put("source", 1);
                    // 当请求值后重置特效
                    gemCount = 0;
                    gemAnimationData.postValue(0);
                    LogUtils.d("stop GemAnimation");
                    return HttpGlobal.getApi().build().createService(RequestService.class).voteGem(params);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        gemAnimationData.postValue(0);
                        LogUtils.d("stop GemAnimation-onNetError");
                    }

                    @Override
                    public void onSuccess(GemInfo info) {
                        // A null body leaves gemInfoData and the stored user gem count unchanged.
                        if (info != null) {
                            gemInfoData.setValue(info);
                            // 更新投票数量
                            SpData.setUserGem(info.getUserGemCount());
                            LogUtils.d("stop GemAnimation-onNetSuccess");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the subscribed chain, so setupGemPipeline builds a new
                        // subject and subscription. gemSubject then points at the new subject, and
                        // values pushed into the old one no longer lead to any request.
                        gemCount = 0;
                        gemAnimationData.postValue(0);
                        setupGemPipeline();
                        LogUtils.d("stop GemAnimation-onError");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * Finds the first chapter not yet downloaded and asks the server for bulk order info starting
     * from it. Every outcome clears loadingDialogState, and only a non-empty list is published
     * through bulkOrderData.
     */
    public void requestBulkOrder(final String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // 查找第一个没有下载的章节
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    // post to main thread
                    loadingDialogState.postValue(false);
                    getRefreshState().postValue(false);
                    return;
                }
                // The chapter's index travels with the result as text: an index of 12 becomes "12"
                // in info.nextCidNumb.
                String nextIndex = chapter.index + "";
                RequestApiLib.getInstance().getBulkOrderInfo(bookId, chapter.id, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ComicDetailViewModel.this.loadingDialogState.setValue(false);
                        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                    }

                    @Override
                    public void onSuccess(BulkOrderInfo info) {
                        // Loading is cleared before the empty check, so an empty list ends the
                        // chain with a toast and leaves bulkOrderData unchanged.
                        loadingDialogState.setValue(false);

                        if (info == null || ListUtils.isEmpty(info.list)) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                            return;
                        }
                        info.nextCidNumb = nextIndex;
                        bulkOrderData.setValue(info);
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
     * 获取书籍详情
     *
     * @param bookId
     */
    public void fetchBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Shelf book ids from findShelfBookIdLimit20 are sent with the request; the lookup runs
        // synchronously on the calling thread before the request is made.
        List<String> exitIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail(bookId, exitIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure clears loadingDialogState too, so a reload started by BookDetailObserver
                // ends the dialog whether the request succeeds or fails.
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
                loadingDialogState.setValue(false);
            }

            @Override
            public void onSuccess(BookDetailInfo detailInfo) {
                // A null body leaves bookDetailData unchanged, but loadingDialogState is cleared
                // either way.
                if (detailInfo != null) {
                    bookDetailData.setValue(detailInfo);
                }
                loadingDialogState.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    // 跳转章节解锁页面
    public void unlockBook(Activity activity) {
        // Does nothing unless the detail, its book and its bookOrderInfo are all present. The
        // order info is posted on RxBus under "book_unlock" before the unlock page is launched for
        // the book.
        if (bookDetailData == null) return;
        BookDetailInfo bookDetailInfo = bookDetailData.getValue();
        if (bookDetailInfo == null || bookDetailInfo.bookOrderInfo == null || bookDetailInfo.book == null)
            return;

        RxBus.getDefault().post(bookDetailInfo.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false, bookDetailInfo.book.bookId, Constants.valueFive, bookDetailInfo.bookOrderInfo.getStyle(), 0);
    }

}
