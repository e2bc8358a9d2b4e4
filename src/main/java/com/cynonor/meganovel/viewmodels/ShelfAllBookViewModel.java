/*
 * Keeps the bookshelf in the local database in step with the server and publishes it through
 * bookListLiveData. Database work runs on GnSchedulers.child threads, and results reach observers
 * by postValue. syncShelf asks the server which shelf books have new chapters and flags them. It
 * also calls requestBookShelfSync, whose reply handleSyncBookShelf merges into the database,
 * fetching chapter lists when the server's version is newer. Removals delete locally, then report
 * to the server through deleteBooksRemote. getBookList must be called before any loader, since it
 * creates bookListLiveData.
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
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.model.SyncBookShelf;
import com.cynonor.meganovel.model.UpDataBookModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShelfAllBookViewModel extends BaseViewModel {
    /**
     * Created lazily by getBookList; every loader posts into it, so it is null until getBookList
     * has run.
     */
    public MutableLiveData<List<Book>> bookListLiveData;
    /**
     * as to local temporary store deleted books 本地临时存储已删除书籍
     */
    public List<String> pendingRemoveIds;
    public ShelfAllBookViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * handleSyncBookShelf calls this when a local book's chapter list version is behind the
     * server's.
     */
    private void fetchChapterList(String bookId, int version) {
        fetchChapterListRemote(bookId, version);
    }

    /**
     * 从DB获取全部书架书籍
     */
    public void loadAllShelfBooks() {
        // Reads every synced book on a background thread and posts it with pinned books first; an
        // empty result is posted unchanged.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> books = DBUtils.getBookInstance().findSyncAllBooks();
                if (books.size() == 0) {
                    bookListLiveData.postValue(books);
                } else {
                    List<Book> setTopbooks = sortSetTopFirst(books);
                    bookListLiveData.postValue(setTopbooks);
                }
            }
        });
    }

    /**
     * Stable partition: pinned books keep their relative order and come before the rest, which
     * also keep theirs. Example: [A, B(pinned), C, D(pinned)] becomes [B, D, A, C]. The input list
     * is not modified.
     */
    public final List<Book> sortSetTopFirst(List<Book> books) {
        List<Book> setTopBooks = new ArrayList<>();
        List<Book> normalBooks = new ArrayList<>();
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).isSetTop) {
                setTopBooks.add(books.get(i));
            } else {
                normalBooks.add(books.get(i));
            }
        }
        setTopBooks.addAll(normalBooks);
        return setTopBooks;
    }

    /**
     * 标记有更新的书
     */
    public void markNewChapterBooks(UpDataBookModel model) {
        // Only entries with hasNewChapter set and a matching local book are touched; each gets
        // hasNewChapter true and is saved. A null model, an empty list, null entries and unknown
        // IDs are skipped. Nothing is reposted, so observers see the flags on their next load.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (model == null || ListUtils.isEmpty(model.list)) return;
                for (UpDataBookModel.UpDataBook upDataBook : model.list) {
                    if (upDataBook == null || !upDataBook.hasNewChapter) continue;
                    String bookId = upDataBook.bookId;
                    Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                    if (book == null) continue;
                    book.hasNewChapter = true;
                    DBUtils.getBookInstance().updateBook(book);
                }
            }
        });

    }

    /**
     * 从书架删除书籍
     */
    public void removeBookFromShelf(Book book) {
        // A new list on each call, so the request carries only the book removed in this call.
        final List<String> removeIds = new ArrayList<>();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBook(book);
                if (book != null) {
                    List<String> bookIds = new ArrayList<>();
                    // Recommended books go in the second list passed to deleteShelfBatch
                    // (pendingRemoveIds); all others go in the first.
                    if ("RECOMMENDED".equals(book.bookMark)) {
                        removeIds.add(book.bookId);
                    } else {
                        bookIds.add(book.bookId);
                    }
                    // Setting pendingRemoveIds and starting the request under one lock keeps two
                    // concurrent removals from sending each other's recommended IDs.
                    synchronized (ShelfAllBookViewModel.this) {
                        pendingRemoveIds = removeIds;
                        deleteBooksRemote(bookIds);
                    }
                }

                // Reposts the shelf after the deletion so the list no longer shows the removed
                // book.
                loadAllShelfBooks();
            }
        });
        // Runs on the calling thread at once, without waiting for the background deletion.
        ThirdLog.removeBookFromShelf(book);
    }

    /**
     * 通知服务器删除书籍
     */
    public void deleteBooksRemote(List<String> bookList) {
        // 无需进行删除操作
        if (ListUtils.isEmpty(bookList) && ListUtils.isEmpty(pendingRemoveIds)) {
            // Nothing to send when both the given IDs and pendingRemoveIds are empty.
            return;
        }

        // Both outcomes clear the loading flag; a failure also shows a toast with an empty
        // fallback message.
        RequestApiLib.getInstance().deleteShelfBatch(bookList, pendingRemoveIds, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                setLoading(false);

            }

            @Override
            public void onFailure(int httpCode, String errorMessage) {
                setLoading(false);
                ErrorUtils.errorToast(httpCode, errorMessage, "");
            }
        });
    }

    /**
     * 后端拉取书籍列表
     */
    public void requestBookShelfSync() {
        // Syncs only for a logged-in user; with no stored user ID nothing is sent.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Built on the background thread because it reads the database.
                List<SimpleBook> simpleBooks = getSyncBookList();
                RequestApiLib.getInstance().syncBookShelf(false, simpleBooks, new BaseObserver<SyncBookShelf>() {
                    @Override
                    public void onFailure(int httpCode, String errorMessage) {
                        ALog.cmtDebug("msg:" + errorMessage);
                        ErrorUtils.errorToast(httpCode, errorMessage, "");
                    }

                    @Override
                    public void onSuccess(SyncBookShelf syncBookShelf) {
                        // handleSyncBookShelf moves to its own background thread, so the database
                        // merge never runs on the network callback thread.
                        handleSyncBookShelf(syncBookShelf);
                    }
                });
            }
        });
    }

    public final void handleSyncBookShelf(SyncBookShelf syncBookShelf) {
        // A null reply or an empty list leaves the database untouched and posts nothing.
        if (syncBookShelf == null || ListUtils.isEmpty(syncBookShelf.list)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Runs before the loop, so any book it removes is not found by findBookInfo below
                // and is inserted again from the server entry.
                DBUtils.getBookInstance().deleteRecommendBooks();
                for (Book simpleBook : syncBookShelf.list) {
                    if (simpleBook == null) continue;
                    String bookMark = simpleBook.bookMark;
                    // Both DELETE and USER_DELETE from the server remove the local book and skip
                    // the rest of the loop body.
                    if ("DELETE".equals(simpleBook.status)) {
                        DBUtils.getBookInstance().deleteBook(simpleBook);
                        continue;
                    }
                    if ("USER_DELETE".equals(simpleBook.status)) {
                        // 用户主动删除的

                        DBUtils.getBookInstance().deleteBook(simpleBook);
                        continue;
                    }
                    Book book = DBUtils.getBookInstance().findBookInfo(simpleBook.bookId);
                    // A server book absent locally is inserted as a shelf book: bookMark becomes
                    // normal when the server sent none, and a RECOMMENDED mark sets initStatus 3
                    // and recommendation tracking.
                    if (book == null) {
                        // 添加到DB
                        simpleBook.isAddBook = 1;
                        String gMark = "zone_sjtb";
                        String gModule = "CloudSync";
                        if (!TextUtils.isEmpty(bookMark)) {
                            if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                simpleBook.initStatus = 3;
                                gModule = "ShelfRecommend";
                                gMark = "sjtjs";
                            }
                        } else {
                            simpleBook.bookMark = "normal";
                        }
                        // Position in the server list recorded in readerFrom; indexOf matches by
                        // equals, so it returns the first equal entry.
                        int index = syncBookShelf.list.indexOf(simpleBook);
                        simpleBook.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0",
                                gMark, gModule, "0", simpleBook.bookId,
                                simpleBook.bookName, index + "", "READER", simpleBook.moduleId, simpleBook.getRecommendSource(), simpleBook.sessionId, simpleBook.experimentId, simpleBook.ext).toString();

                        DBUtils.getBookInstance().insertBook(simpleBook);
                        continue;
                    }
                    // Existing book: local state is kept except where the server sends a usable
                    // value.
                    book.isAddBook = 1;
                    // A server chapterIndex of 0 or less does not overwrite the local one.
                    if (simpleBook.chapterIndex > 0) {
                        book.chapterIndex = simpleBook.chapterIndex;
                    }
                    if (!TextUtils.isEmpty(bookMark)) {
                        book.recommendedIndex = simpleBook.recommendedIndex;
                        book.bookMark = simpleBook.bookMark;
                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            book.initStatus = 3;
                            // For an existing recommended book the recorded position is always 4,
                            // not the list index used for new inserts.
                            book.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0",
                                    "sjtjs", "ShelfRecommend", "0", simpleBook.bookId,
                                    simpleBook.bookName, 4 + "", "READER", simpleBook.moduleId, simpleBook.getRecommendSource(), simpleBook.sessionId, simpleBook.experimentId, simpleBook.ext).toString();
                        }
                    } else {
                        book.bookMark = "normal";
                    }

                    book.cover = simpleBook.cover;
                    book.writeStatus = simpleBook.writeStatus;
                    book.chapterCount = simpleBook.chapterCount;
                    book.authorId = simpleBook.authorId;
                    book.contractStatus = simpleBook.contractStatus;
                    book.promotionInfo = simpleBook.promotionInfo;
                    book.tts = simpleBook.tts;
                    book.voices = simpleBook.voices;
                    // A latestChapterId of 0 keeps the local currentCatalogId.
                    if (simpleBook.latestChapterId != 0) {
                        book.currentCatalogId = simpleBook.latestChapterId;
                    }
                    book.publisher = simpleBook.publisher;

                    // A newer server chapter list version starts an async fetch; with local
                    // version 3 and server version 5, the chapters are fetched and saved as
                    // version 5, while equal versions skip the fetch. The book row is saved now,
                    // without waiting for the fetch.
                    if (book.chapterListVersion < simpleBook.chapterListVersion) {
                        fetchChapterList(book.bookId, simpleBook.chapterListVersion);
                    }
                    DBUtils.getBookInstance().updateBook(book);
                }
                // Reloads from the database after the merge and posts it without the pinned-first
                // sort used by loadAllShelfBooks.
                List<Book> bookList = DBUtils.getBookInstance().findAllShelfBooks();
                // Runs once: after every shelf book is switched to auto-pay, the stored flag is
                // set so later syncs skip this block.
                if (SpData.getIsAutoPay() && !SpData.isHandlerAutoOrderMaster()) {
                    //更新书架 AutoPay 为真
                    for (Book book : bookList) {
                        DBUtils.getBookInstance().setAutoPay(book.bookId, true);
                    }

                    SpData.handlerAutoOrderMasterSwitch(true);
                }
                bookListLiveData.postValue(bookList);
            }
        });
    }

    /**
     * 拉取章节列表并更新本地章节
     */
    public void fetchChapterListRemote(String bookId, int version) {
        // The reply is written with the version passed in, so the stored chapter data matches the
        // server version that triggered the fetch.
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            // On failure nothing is written, so the book's chapterListVersion stays behind and the
            // next sync fetches again.
            @Override
            public void onFailure(int httpCode, String errorMessage) {

            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) return;

                DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, version);
            }
        });
    }

    /**
     * Payload for requestBookShelfSync: one entry per synced book with its last read time, a read
     * flag (hasRead equal to 1) and initStatus as addShelfType. Null entries are skipped, and no
     * books gives an empty list.
     */
    public final List<SimpleBook> getSyncBookList() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> bookList = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(bookList)) {
            for (Book book : bookList) {
                if (book == null) continue;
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
     * Payload for syncShelf's update check: like getSyncBookList but without read time and with
     * the ID of the last stored chapter, left unset when the book has no chapters.
     */
    public List<SimpleBook> buildSyncBookList() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> bookList = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(bookList)) {
            for (Book book : bookList) {
                if (book == null) continue;
                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                simpleBook.read = book.hasRead == 1;
                simpleBook.addShelfType = book.initStatus;
                Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                if (chapter != null) {
                    simpleBook.chapterId = chapter.id;
                }
                simpleBooks.add(simpleBook);
            }
        }

        return simpleBooks;
    }

    public void loadBookShelfIds() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Same as loadAllShelfBooks but over findSyncBookIds.
                List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
                if (books.size() == 0) {
                    bookListLiveData.postValue(books);
                } else {
                    List<Book> setTopbooks = sortSetTopFirst(books);
                    bookListLiveData.postValue(setTopbooks);
                }
            }
        });
    }

    public LiveData<List<Book>> getBookList() {
        if (bookListLiveData == null) {
            bookListLiveData = new MutableLiveData<>();
        }
        return bookListLiveData;
    }

    /**
     * fetch the  true data
     * 获取真实数据
     */
    public void refreshShelf() {
        syncShelf();
    }

    /**
     * 检查书籍更新并同步书架
     */
    public void syncShelf() {
        // Set on the calling thread; it is cleared by the update check's callbacks or, when no
        // books exist, by postValue from the background thread.
        setLoading(true);
        // The update check and the requestBookShelfSync call below run independently; neither
        // waits for the other, and the shelf sync still runs when there are no books to check.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<SimpleBook> simpleBooks = buildSyncBookList();
                if (ListUtils.isEmpty(simpleBooks)) {
                    // postValue, as this runs on a child thread.
                    getLoadingState().postValue(false);
                    return;
                }
                RequestApiLib.getInstance().getUpDataBook(simpleBooks, new BaseObserver<UpDataBookModel>() {
                    @Override
                    public void onFailure(int httpCode, String errorMessage) {
                        setLoading(false);
                        ErrorUtils.errorToast(httpCode, errorMessage, "");
                    }

                    @Override
                    public void onSuccess(UpDataBookModel upDataBookModel) {
                        markNewChapterBooks(upDataBookModel);
                        setLoading(false);
                    }
                });
            }
        });

        // 同步书架,用于保证同步
        requestBookShelfSync();
    }

    /**
     * 设置置顶
     */
    public void setBookSetTop(String bookId, boolean isSetTop) {
        // Saves the pin state on the calling thread, then reloads the sorted list in the
        // background.
        DBUtils.getBookInstance().updateSetTopAddShelf(bookId,isSetTop);
        loadAllShelfBooks();

    }
}
