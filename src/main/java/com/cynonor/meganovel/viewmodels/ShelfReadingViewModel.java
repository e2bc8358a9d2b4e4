/*
 * Holds the bookshelf list for the UI and keeps the local book database in step with the server.
 * Database work runs on background threads via GnSchedulers.child, and results reach the UI
 * through shelfBooks.postValue. Removal, pinning and sync each end by reading all shelf books,
 * moving pinned ones to the front, passing them through BookManager.sortRecommendBooks and posting
 * the result. A full sync runs syncBookShelf, then SyncShelfTask, then SyncShelfObserver, then
 * applySyncShelf. shelfBooks is created only by getShelfBooks, so that must be called before any
 * reload or sync posts to it.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.model.SyncBookShelf;
import com.cynonor.meganovel.model.UpDataBookModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShelfReadingViewModel extends BaseViewModel {

    /**
     * Null until getShelfBooks runs; it is written from worker threads, which is why every update
     * uses postValue instead of setValue.
     */
    public MutableLiveData<List<Book>> shelfBooks;
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public int pendingCount = 0;
    /**
     * deleteBooksRemote sends this as its second id list no matter which list the caller passes.
     */
    public List<String> deletedBookIds;

    public ShelfReadingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards.
     */
    public LiveData<List<Book>> getShelfBooks() {
        if (shelfBooks == null) {
            shelfBooks = new MutableLiveData<>();

        }
        return shelfBooks;
    }

    /**
     * Stable split: pinned books come first and each group keeps its order, e.g. [A, B*, C, D*]
     * becomes [B, D, A, C].
     */
    private List<Book> sortSetTopFirst(List<Book> books) {
        List<Book> setTopBooks = new ArrayList<>();
        List<Book> otherBooks = new ArrayList<>();
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).isSetTop) {
                setTopBooks.add(books.get(i));
            } else {
                otherBooks.add(books.get(i));
            }
        }
        setTopBooks.addAll(otherBooks);
        return setTopBooks;
    }

    private void refreshChapterList(String bookId, int version) {
        fetchChapterList(bookId, version);
    }

    /**
     * deletedBookIds is a new list per removal. A recommended book's id goes into that field and any
     * other id goes into the local list; deleteBooksRemote sends both. The local delete, the
     * remote call and the reload all run in that order on one child thread.
     */
    public void removeBookFromShelf(Book book) {
        final List<String> recommendIds = new ArrayList<>();
        // Loading is cleared only in the success or failure callback of deleteBooksRemote.
        setLoading(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The local delete comes before the reload below, so the removed book is already
                // gone from the list that gets posted.
                DBUtils.getBookInstance().deleteBook(book);
                if (book != null) {
                    List<String> list = new ArrayList<>();
                    // 推荐书籍单独放在另一个列表中上报
                    if ("RECOMMENDED".equals(book.bookMark)) {
                        recommendIds.add(book.bookId);
                    } else {
                        list.add(book.bookId);
                    }
                    // The lock on the view model makes assigning the shared field and starting the
                    // request that reads it one step for any other caller holding the same lock.
                    synchronized (ShelfReadingViewModel.this) {
                        deletedBookIds = recommendIds;
                        deleteBooksRemote(list);
                    }
                }

                // Runs even when book is null, so the shelf is still re-read and posted.
                reloadShelf();
            }
        });

        // Runs on the caller thread straight away, so it does not wait for the background delete.
        ThirdLog.removeBookFromShelf(book);
    }

    /**
     * 删除远端书架书籍
     * @param deleteBookIds
     */
    public void deleteBooksRemote(List<String> deleteBookIds) {
        // A request is skipped only when both lists are empty. Removing a recommended book leaves
        // the local list empty, but deletedBookIds holds one id, so the request is still sent.
        if(ListUtils.isEmpty(deleteBookIds) && ListUtils.isEmpty(deletedBookIds)) {
            return;
        }
        RequestApiLib.getInstance().deleteShelfBatch(deleteBookIds, deletedBookIds, new BaseObserver<Object>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                setLoading(false);
                ErrorUtils.errorToast(errCode, errMsg, "");
            }

            @Override
            public void onSuccess(Object data) {
                setLoading(false);
            }
        });
    }

    public void reloadShelf() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // An empty result is posted as-is; a non-empty one is ordered first.
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                if (books.size() == 0) {
                    shelfBooks.postValue(books);
                } else {
                    // Pinned-first ordering is applied before sortRecommendBooks, which then gets
                    // the partitioned list.
                    List<Book> bookList = BookManager.getInstance().sortRecommendBooks(sortSetTopFirst(books));
                    shelfBooks.postValue(bookList);
                }
            }
        });
    }

    /**
     * Failures are ignored. A non-empty chapter list is stored together with the given version,
     * and the subscription is registered with rxManager.
     */
    public void fetchChapterList(String bookId, int version) {
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(ChapterListInfo data) {
                if (data != null && !ListUtils.isEmpty(data.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, data.list, version);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                rxManager.add(d);
            }

        });
    }

    /**
     * Sets hasNewChapter on each local book the server flags. Ids with no local record are
     * skipped, and the shelf is not reloaded here.
     */
    public void markNewChapters(UpDataBookModel updateModel) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (updateModel == null || ListUtils.isEmpty(updateModel.list)) {
                    return;
                }
                for (UpDataBookModel.UpDataBook updateBook : updateModel.list) {
                    if (updateBook != null) {
                        if (updateBook.hasNewChapter) {
                            Book bookInfo = DBUtils.getBookInstance().findBookInfo(updateBook.bookId);
                            if (bookInfo != null) {
                                bookInfo.hasNewChapter = true;
                                DBUtils.getBookInstance().updateBook(bookInfo);
                            }
                        }
                    }
                }
            }
        });
    }

    public void refreshShelf(Boolean showNew) {
        uploadReadingAndSync(showNew);
    }

    /**
     * Starts two independent jobs: the update check on a worker thread, and syncBookShelf on the
     * caller thread. Neither waits for the other.
     */
    public void uploadReadingAndSync(Boolean showNew) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<SimpleBook> simpleBooks = buildSyncBooksWithChapter();
                // With no books to report, only the update check is skipped; the shelf sync below
                // still runs.
                if (ListUtils.isEmpty(simpleBooks)) {
                    return;
                }
                RequestApiLib.getInstance().getUpDataBook(simpleBooks, new BaseObserver<UpDataBookModel>() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ErrorUtils.errorToast(errCode, errMsg, "");
                    }

                    @Override
                    public void onSuccess(UpDataBookModel data) {
                        // markNewChapters moves the database writes back onto a worker thread.
                        markNewChapters(data);
                    }
                });
            }
        });
        // This sits outside the runnable, so it starts at once whatever the update check returns.
        syncBookShelf(showNew);
    }

    /**
     * Differs from buildSyncBooks by adding the last stored chapter id and leaving out
     * lastReadTime. Both callers run it off the main thread because it queries the database.
     */
    public List<SimpleBook> buildSyncBooksWithChapter() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(books)) {
            for (Book book : books) {
                if (book == null) {
                    continue;
                }
                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                // hasRead of 1 maps to true; any other value maps to false.
                simpleBook.read = book.hasRead == 1;
                simpleBook.addShelfType = book.initStatus;
                Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                if (chapter != null) {
                    // With no stored chapter, chapterId keeps its default value.
                    simpleBook.chapterId = chapter.id;
                }
                simpleBooks.add(simpleBook);
            }
        }
        return simpleBooks;
    }

    /**
     * With no user id nothing is sent. The flag is kept for the observer, which uses it to decide
     * whether to show the server's tip.
     */
    public void syncBookShelf(Boolean showToast) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        GnSchedulers.child(new SyncShelfTask(this,showToast));
    }

    /**
     * Package-private so SyncShelfTask can build the request body from local shelf books.
     */
    final List<SimpleBook> buildSyncBooks() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(books)) {
            for (Book book : books) {
                if (book == null) {
                    continue;
                }
                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                simpleBook.lastReadTime = book.lastReadTime;
                simpleBook.read = book.hasRead == 1;
                simpleBook.addShelfType = book.initStatus;
                simpleBooks.add(simpleBook);
            }
        }
        return simpleBooks;
    }

    /**
     * Merges the server shelf into the database on a worker thread, then reloads and posts the
     * shelf. A null or empty result returns at once, so nothing is deleted and nothing is posted.
     */
    final void applySyncShelf(SyncBookShelf result) {

        if (result == null || ListUtils.isEmpty(result.list)) {
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Every stored recommended book is dropped first, so after a sync only the
                // recommended books in this response remain.
                DBUtils.getBookInstance().deleteRecommendBooks();
                for (Book book : result.list) {
                    if (book != null) {
                        String bookMark = book.bookMark;
                        // For DELETE the book is removed and logged only if it exists locally.
                        // USER_DELETE removes it without a lookup or a log.
                        if ("DELETE".equals(book.status)) {
                            Book recordBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                            if (recordBook != null) {
                                DBUtils.getBookInstance().deleteBook(book);
                                NRTrackLog.forceDeleteBook(book.bookId, "sj",
                                        "DELETE");
                            }
                        } else if ("USER_DELETE".equals(book.status)) {
                            DBUtils.getBookInstance().deleteBook(book);
                        } else {
                            Book currentBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                            if (currentBook == null) {
                                book.isAddBook = 1;
                                // A latestChapterId of 0 leaves the reading position untouched.
                                if (book.latestChapterId != 0) {
                                    book.currentCatalogId = book.latestChapterId;
                                }
                                // The index stays -1 when the mark is non-empty but not
                                // RECOMMENDED.
                                int recommendIndex = -1;
                                String initStatus = "normal";
                                String coldStart = "CloudSync";
                                String readerFrom = "zone_sjtb";
                                // bookMark was read before this branch, so setting book.bookMark
                                // to "normal" below does not change the test.
                                if (!TextUtils.isEmpty(bookMark)) {
                                    if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                        book.initStatus = 3;
                                        recommendIndex = book.recommendedIndex;
                                        readerFrom = "sjtjs";
                                        coldStart = "ShelfRecommend";
                                    }
                                } else {
                                    book.bookMark = initStatus;
                                    // The book's position in the server list. For example, the
                                    // third entry gets index 2; the lookup uses Book.equals.
                                    recommendIndex = result.list.indexOf(book);
                                }
                                book.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0", readerFrom, coldStart, "0",
                                        book.bookId, book.bookName, recommendIndex + "",
                                        "READER", book.moduleId, book.getRecommendSource(),
                                        book.sessionId, book.experimentId, book.ext).toString();
                                DBUtils.getBookInstance().insertBook(book);
                            } else {
                                currentBook.isAddBook = 1;
                                // The server chapter index replaces the local one only when it is
                                // positive.
                                if (book.chapterIndex > 0) {
                                    currentBook.chapterIndex = book.chapterIndex;
                                }
                                // An empty mark resets the local mark to "normal". A non-empty one
                                // copies the index and mark, and only RECOMMENDED also sets
                                // initStatus 3 and rebuilds readerFrom.
                                if (!TextUtils.isEmpty(bookMark)) {
                                    currentBook.recommendedIndex = book.recommendedIndex;
                                    currentBook.bookMark = book.bookMark;
                                    if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                        currentBook.initStatus = 3;
                                        currentBook.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0",
                                                book.bookId, book.bookName, book.recommendedIndex + "",
                                                "READER", book.moduleId, book.getRecommendSource(),
                                                book.sessionId, book.experimentId, book.ext).toString();
                                    }
                                } else {
                                    currentBook.bookMark = "normal";
                                }
                                // These fields are overwritten from the server every time,
                                // whatever their values.
                                currentBook.language = book.language;
                                currentBook.cover = book.cover;
                                currentBook.writeStatus = book.writeStatus;
                                currentBook.chapterCount = book.chapterCount;
                                currentBook.authorId = book.authorId;
                                currentBook.contractStatus = book.contractStatus;
                                currentBook.promotionInfo = book.promotionInfo;
                                currentBook.tts = book.tts;
                                currentBook.voices = book.voices;
                                if (book.latestChapterId != 0) {
                                    currentBook.currentCatalogId = book.latestChapterId;
                                }
                                currentBook.publisher = book.publisher;

                                // The chapter list is fetched only when the server version is
                                // newer. For example, local 3 and server 5 fetches with 5. The
                                // fetch is asynchronous and finishes after the update below.
                                if (currentBook.chapterListVersion < book.chapterListVersion) {
                                    refreshChapterList(currentBook.bookId, book.chapterListVersion);
                                }

                                DBUtils.getBookInstance().updateBook(currentBook);
                            }
                        }
                    }
                }

                // Re-read after all merges so the posted list matches the database.
                List<Book> allBooks = DBUtils.getBookInstance().findAllShelfBooks();
                if (SpData.getIsAutoPay() && !SpData.isHandlerAutoOrderMaster()) {
                    //如果接手 非关闭状态就需要同步书架上书籍自动订阅状态
                    for (Book book : allBooks) {
                        DBUtils.getBookInstance().setAutoPay(book.bookId, true);
                    }
                    // Marks the switch as handled, so the per-book auto-pay pass runs once and not
                    // on later syncs.
                    SpData.handlerAutoOrderMasterSwitch(true);
                }
                //数据库拿到的数据需要重新排序
                if (allBooks != null && allBooks.size() > 0) {
                    List<Book> bookList = BookManager.getInstance().sortRecommendBooks(sortSetTopFirst(allBooks));
                    shelfBooks.postValue(bookList);
                } else {
                    shelfBooks.postValue(allBooks);
                }
            }
        });
    }

    /**
     * The database write runs on the caller thread, and the reload then runs on a worker thread.
     */
    public void setBookSetTop(String bookId, boolean isTop) {
        DBUtils.getBookInstance().updateSetTopAddShelf(bookId, isTop);
        reloadShelf();
    }
}
