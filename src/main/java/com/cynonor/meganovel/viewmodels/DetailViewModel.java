/*
 * Backs the book detail screen: each action either sends a request through RequestApiLib, whose
 * BaseObserver callbacks write results into the public LiveData fields, or reads and writes the
 * local database through DBUtils, mostly on GnSchedulers.child background threads. Most request
 * observers add their Disposable to rxManager. Downloading runs as a chain: downloadBook sets
 * loadingLive, BookLoadTask stores the book, ChapterListCallback fills in missing chapters, and
 * loadBulkOrder publishes bulkOrderLive, with every branch that ends the chain clearing
 * loadingLive. Gem taps are batched through pendingGemCount and gemClickSubject, so initGemSubject
 * must run before any tap and one request carries a whole batch.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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

import io.reactivex.Observable;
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

import org.json.JSONObject;

public class DetailViewModel extends BaseViewModel {
    /**
     * Set true by downloadBook and ReloadBookObserver, and set false wherever loadBookDetail or
     * the download chain ends, whether it succeeded or not.
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> shelfAddedLive = new MutableLiveData<>();
    /**
     * Only receives replies with a non-empty list, each carrying the nextCidNumb captured in
     * loadBulkOrder.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderLive = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> bookDetailLive = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapterListLive = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfoLive = new MutableLiveData<>();
    /**
     * Running count of gem taps not yet sent; 0 is posted once a batch is taken for sending or a
     * gem request fails.
     */
    public MutableLiveData<Integer> gemCountLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> commentHideLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentShowLive = new MutableLiveData<>();
    /**
     * Set to the book id just before the status value in toggleFollow and hideOrShowComment, on
     * success and failure alike.
     */
    public MutableLiveData<String> updatedBookIdLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeStatusLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> followStatusLive = new MutableLiveData<>();


    public DetailViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Fetches the detail, sending along the shelf book ids from findShelfBookIdLimit20. An empty
     * id returns at once without touching loadingLive, and a null reply leaves bookDetailLive
     * unchanged while still clearing loadingLive.
     */
    public void loadBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail(bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }

            @Override
            public void onFailure(int code, String msgInfo) {
                ErrorUtils.errorToast(code, msgInfo, R.string.str_book_find_null);
                loadingLive.setValue(false);
            }

            @Override
            public void onSuccess(BookDetailInfo bookDetailInfo) {
                if (bookDetailInfo != null) {
                    bookDetailLive.setValue(bookDetailInfo);
                }
                loadingLive.setValue(false);
            }
        });
    }


    /**
     * Needs the loaded detail with both bookOrderInfo and book; otherwise it does nothing. The
     * order info is posted on the RxBus tag "book_unlock" before the unlock page is launched.
     */
    public void unlockChapter(Activity activity) {
        LiveData<BookDetailInfo> data = bookDetailLive;
        if (data == null) {
            return;
        }
        BookDetailInfo bookDetailInfo = data.getValue();
        if (null == bookDetailInfo || bookDetailInfo.bookOrderInfo == null || bookDetailInfo.book == null) {
            return;
        }

        RxBus.getDefault().postWithTag(bookDetailInfo.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false,
                bookDetailInfo.book.bookId, Constants.valueTwo,
                bookDetailInfo.bookOrderInfo.getStyle(), 0);
    }


    /**
     * Likes a comment of the book, with chapter id 0L. A successful like triggers a delayed reload
     * of the detail through ReloadBookObserver.
     */
    public void praiseComment(String bookId, int commentId) {
        RequestApiLib.getInstance().praiseBookComment(bookId, 0L, commentId, new ReloadBookObserver(this, bookId));

    }


    /**
     * Taps counted since the last batch was taken. It is guarded by this object's lock in
     * onGemTap, flushGemCount and fetchGemReward, which reads and zeroes it in one step.
     */
    public int pendingGemCount;
    /**
     * Book of the most recent tap; the whole batch is sent for this id.
     */
    public String bookId;
    /**
     * Created by initGemSubject and null until then.
     */
    public PublishSubject<Integer> gemClickSubject;

    /**
     * Runs inside switchMap for each debounced value. totalNum is only logged: the request carries
     * whatever pendingGemCount holds at that moment, taken under the lock and reset to 0, which
     * can be more than totalNum. gemCountLive goes back to 0 as the batch leaves.
     */
    private Observable fetchGemReward(Integer totalNum) throws Exception {
        LogUtils.d("apply-totalNum: " + totalNum);
        HashMap<String, Object> map = new HashMap<>();
        int gemCount;
        // Reading and clearing together under the lock keeps a tap from being lost or counted
        // twice between the two steps.
        synchronized (this) {
            gemCount = pendingGemCount;
            pendingGemCount = 0;
        }
        map.put("gemCount", gemCount);
        map.put("bookId", bookId);
        map.put("source", 1);
        gemCountLive.postValue(0);
        LogUtils.d("stop GemAnimation");
        RequestService requestService = HttpGlobal.getApi().build2().createService(RequestService.class);
        return requestService.voteGem(map);
    }


    /**
     * Only the first tap of a batch schedules flushGemCount 70 ms later; later taps post and emit
     * the new count at once. Example: three quick taps give pendingGemCount 1, 2, 3. Taps two and
     * three emit 2 and 3, and the delayed flush emits the count current when it runs, which is 3
     * if no other tap came. Each emission restarts the 1280 ms debounce in initGemSubject.
     */
    public synchronized void onGemTap(String bookId) {
        pendingGemCount++;
        this.bookId = bookId;
        if (pendingGemCount == 1) {
            GnSchedulers.childDelay(this::flushGemCount, 70L);
        } else {
            gemCountLive.postValue(pendingGemCount);
            gemClickSubject.onNext(pendingGemCount);
        }

    }


    /**
     * likeStatusLive only reports whether the request went through: true on success and false on
     * failure, whatever type was sent.
     */
    public void toggleLike(String bookId, int type) {
        RequestApiLib.getInstance().attentionFan(bookId, type, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }

            @Override
            public void onFailure(int code, String msgInfo) {
                likeStatusLive.setValue(false);
                ErrorUtils.errorToast(code, msgInfo, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object obj) {
                likeStatusLive.setValue(true);
            }
        });

    }


    /**
     * Failures arrive either as onError or as onFailureWithData. Both run the BaseObserver
     * handling first and then report false, just as the success path reports true.
     */
    public void toggleFollow(String bookId, int markPut) {
        RequestApiLib.getInstance().pullBlackFan(bookId, markPut, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }

            @Override
            public void onSuccess(Object obj) {
                updatedBookIdLive.setValue(bookId);
                followStatusLive.setValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                updatedBookIdLive.setValue(bookId);
                followStatusLive.setValue(false);
            }

            @Override
            public void onFailureWithData(int code, String msgInfo, Object objData) {
                super.onFailureWithData(code, msgInfo, objData);
                updatedBookIdLive.setValue(bookId);
                followStatusLive.setValue(false);
            }
        });
    }


    /**
     * Ignores the tap while shelfAddedLive is true. With a loaded book it writes the shelf flags
     * on a background thread, posts shelfAddedLive true straight away without waiting for that
     * write or the server reply, sends the add request and logs it. Without a loaded book it only
     * shows the failure toast.
     */
    public void addToShelf() {
        LiveData<Boolean> shelfData = shelfAddedLive;
        if (shelfData != null) {
            Boolean value = shelfData.getValue();
            if (null != value && value) {
                // Already on shelf, ignore the tap
                return;
            }
        }
        LiveData<BookDetailInfo> data = bookDetailLive;
        if (data == null) {
            return;
        }

        BookDetailInfo bookDetailInfo = data.getValue();

        if (bookDetailInfo != null && bookDetailInfo.book != null) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    Book book = DBUtils.getBookInstance().findBookInfo(bookDetailInfo.book.bookId);
                    if (book == null) {
                        Book detailBook = bookDetailInfo.book;
                        // Capture the reader attribution, mark as on-shelf and persist
                        JSONObject jsonObject = GHUtils.lastGhInfo;
                        if (jsonObject != null) {
                            detailBook.readerFrom = jsonObject.toString();
                        }

                        // isAddBook 1 together with bookMark "normal" is exactly what
                        // checkShelfStatus reads as being on the shelf.
                        detailBook.isAddBook = 1;
                        detailBook.initStatus = 2;
                        detailBook.bookMark = "normal";
                        DBUtils.getBookInstance().insertBook(detailBook);
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    } else {
                        JSONObject jsonObject = GHUtils.lastGhInfo;
                        if (jsonObject != null) {
                            book.readerFrom = jsonObject.toString();
                        }
                        book.isAddBook = 1;
                        book.initStatus = 2;
                        book.bookMark = "normal";
                        // A stored row keeps its own data except for the shelf fields, the
                        // attribution and the chapter count, which is refreshed from the detail.
                        book.chapterCount = bookDetailInfo.book.chapterCount;
                        DBUtils.getBookInstance().updateBook(book);
                    }

                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(bookDetailInfo.book.getBookName(), bookDetailInfo.book.getBookId());
                }
            });

            shelfAddedLive.postValue(true);

            RequestApiLib.getInstance().addToShelf(bookDetailInfo.book.bookId, new BaseObserver<ShelfAdded>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    rxManager.add(disposable);
                }

                @Override
                public void onSuccess(ShelfAdded shelfAdded) {
                }

                @Override
                public void onFailure(int code, String msgInfo) {

                }
            });
            // Report to the tracking backend
            ThirdLog.addShelfLog(bookDetailInfo.book.bookId);
        } else {
            ToastAlone.showFailure( R.string.str_add_book_fail);
        }

    }

    /**
     * Starts the download chain. Callers must be on the main thread because loadingLive is set
     * with setValue. The later steps run on background threads and in request callbacks, and each
     * step that stops the chain sets loadingLive back to false.
     */
    public void downloadBook() {
        LiveData<BookDetailInfo> data = bookDetailLive;
        if (data == null) {
            return;
        }
        BookDetailInfo info = data.getValue();
        if (info == null || info.book == null || TextUtils.isEmpty(info.book.bookId)) {
            ToastAlone.showShort( R.string.str_no_chapter_to_download);
            return;
        }

        loadingLive.setValue(true);

        // Persist the book and chapter list first, then fetch the bulk order info
        GnSchedulers.child(new BookLoadTask(this, info));
    }

    /**
     * Queries the database on the calling thread and uses setValue, so it must run on the main
     * thread. A book counts as shelved only with isAddBook 1 and bookMark "normal"; a missing row
     * or any other mark gives false.
     */
    public void checkShelfStatus(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                shelfAddedLive.setValue(true);
            } else {
                shelfAddedLive.setValue(false);
            }
        } else {
            shelfAddedLive.setValue(false);
        }
    }


    /**
     * A catalogId of 0 or less loads every stored chapter of the book, while a positive one uses
     * findOtherChapters. The query runs on the io scheduler and the list is set on the main
     * thread; an error leaves chapterListLive unchanged.
     */
    public void loadChapters(String bookId, long catalogId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> chapters = null;
                if (catalogId <= 0) {
                    chapters = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    chapters = DBUtils.getChapterInstance().findOtherChapters(bookId, catalogId);
                }
                emitter.onSuccess(chapters);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Chapter> chapters) {
                chapterListLive.setValue(chapters);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Type 1 reports through commentHideLive and any other value through commentShowLive. Success
     * gives true, while both onFailure and onError give false, each after updatedBookIdLive is set
     * to the book id.
     */
    public void hideOrShowComment(final int type, String cmId, String bookId) {
        RequestApiLib.getInstance().hideUserCommentStatus(type, cmId, bookId, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onFailure(int code, String msgInfo) {
                super.onFailure(code, msgInfo);
                if (type == 1) {
                    updatedBookIdLive.setValue(bookId);
                    commentHideLive.setValue(false);
                } else {
                    updatedBookIdLive.setValue(bookId);
                    commentShowLive.setValue(false);
                }
            }

            @Override
            public void onSuccess(hideUserCommentModel data) {
                if (type == 1) {
                    updatedBookIdLive.setValue(bookId);
                    commentHideLive.setValue(true);
                } else {
                    updatedBookIdLive.setValue(bookId);
                    commentShowLive.setValue(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (type == 1) {
                    updatedBookIdLive.setValue(bookId);
                    commentHideLive.setValue(false);
                } else {
                    updatedBookIdLive.setValue(bookId);
                    commentShowLive.setValue(false);
                }
            }
        });
    }


    /**
     * Builds the batching pipeline. A value passes only after 1280 ms without another tap, counts
     * of 0 or less are dropped, and switchMap drops any earlier vote still in flight in favour of
     * the newest one. A reply updates gemInfoLive and the stored gem total. An error zeroes the
     * count and calls initGemSubject again to replace gemClickSubject, since a chain that has
     * failed receives no further values.
     */
    public void initGemSubject() {
        gemClickSubject = PublishSubject.create();
        gemClickSubject.debounce(1280L, TimeUnit.MILLISECONDS)
                .filter(integer -> {
                    LogUtils.d("test-totalNum: " + integer);
                    return integer > 0;
                })
                .switchMap(totalNum -> fetchGemReward(totalNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        rxManager.add(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msgInfo) {
                        ErrorUtils.errorToast(code, msgInfo, R.string.str_fail);
                        gemCountLive.postValue(0);
                        LogUtils.d("stop GemAnimation-onNetError");
                    }

                    @Override
                    public void onSuccess(GemInfo gemInfo) {
                        if (gemInfo != null) {
                            gemInfoLive.setValue(gemInfo);
                            SpData.setUserGem(gemInfo.getUserGemCount());
                            LogUtils.d("stop GemAnimation-onNetSuccess");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Reset the pending count and rebuild the subject after an error
                        pendingGemCount = 0;
                        gemCountLive.postValue(0);
                        initGemSubject(); // Re-initialize
                        LogUtils.d("stop GemAnimation-onError");
                    }
                });
    }

    /**
     * Emits whatever pendingGemCount holds when the 70 ms delay ends, so taps made during the
     * delay are folded into one value.
     */
    public final synchronized void flushGemCount() {
        gemCountLive.postValue(pendingGemCount);
        gemClickSubject.onNext(pendingGemCount);
    }


    /**
     * Finds, on a background thread, the first chapter not yet downloaded and asks the server for
     * the bulk order starting at its id. With no such chapter the chain ends there; postValue is
     * used because this runs off the main thread, and the refresh state is cleared too.
     */
    public void loadBulkOrder(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter lastChapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (lastChapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLive.postValue(false);
                    getRefreshState().postValue(false);
                    return;
                }

                // Captured before the request so the reply can carry the starting chapter's index;
                // for a chapter with index 12 this is "12".
                String nextCidNumb = "" + lastChapter.index;
                RequestApiLib.getInstance().getBulkOrderInfo(bookId, lastChapter.id, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onFailure(int code, String msgInfo) {
                        loadingLive.setValue(false);
                        ErrorUtils.errorToast(code, msgInfo, R.string.hw_network_connection_no);
                    }

                    @Override
                    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
                        loadingLive.setValue(false);
                        // A reply with a null or empty list shows the no-chapter toast instead of
                        // updating bulkOrderLive; loadingLive is cleared either way.
                        if (bulkOrderInfo != null && !ListUtils.isEmpty(bulkOrderInfo.list)) {
                            bulkOrderInfo.nextCidNumb = nextCidNumb;
                            bulkOrderLive.setValue(bulkOrderInfo);
                        } else {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        rxManager.add(disposable);
                    }
                });
            }
        });

    }


}
