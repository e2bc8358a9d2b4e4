/*
 * Wraps the greenDAO BookDao behind a lazily created singleton, offering lookups, shelf listings
 * and field updates on stored Book rows. Many methods follow one pattern: findBookInfo loads the
 * row by bookId, a field is changed, and update or updateInTx writes it back, doing nothing when
 * the row is absent. Shelf membership is the isAddBook flag set to 1, and shelf listings order by
 * lastReadTime, which insertBook and updateSetTopAddShelf refresh. Books whose bookMark is
 * RECOMMENDED are either reinserted at their recommendedIndex or dropped, depending on the
 * listing. Deleting a book also deletes its chapters through DBUtils and resets its auto-order tag
 * in SpData.
 */
package com.cynonor.meganovel.db.manager;

import android.text.TextUtils;

import com.cynonor.meganovel.cache.BookObserver;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.dao.BookDao;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;


public class BookManager extends BaseDaoManager<BookDao> {

    /**
     * Created on the first getInstance call; the outer null check lets later calls skip the lock.
     */
    private static BookManager instance;

    public static BookManager getInstance() {
        if (instance == null) {
            synchronized (BookManager.class) {
                if (instance == null) {
                    instance = new BookManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only flags a row that already exists; if no book with this id is stored, nothing is
     * inserted.
     */
    public void addBookShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        Book shelfBook = findBookInfo(bookId);
        if (shelfBook != null) {
            shelfBook.isAddBook = 1;
            getEntityDao().updateInTx(shelfBook);
        }
    }

    public void deleteAllBook() {
        getEntityDao().deleteAll();
    }

    /**
     * Removes the book row by its key, then every chapter findAllByBookId returns for that id,
     * then clears the auto-order tag, so no chapters are left for a deleted book.
     */
    public void deleteBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) return;

        getEntityDao().deleteByKey(book.bookId);
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(book.bookId);
        DBUtils.getChapterInstance().deleteChapters(chapters);

        SpData.setCancelAutoOrderTag(book.getBookId(), false);
    }

    /**
     * Chapters and tags are handled book by book first, and the collected book rows are deleted
     * together in one transaction at the end; a book with an empty bookId is skipped entirely,
     * keeping its row and chapters.
     */
    public void deleteBooks(List<Book> books) {
        if (ListUtils.isEmpty(books)) {
            return;
        }
        List<String> beDeleteBookIds = new ArrayList<>();
        for (Book book : books) {
            if (!TextUtils.isEmpty(book.bookId)) {
                List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(book.bookId);
                DBUtils.getChapterInstance().deleteChapters(chapters);
                beDeleteBookIds.add(book.bookId);
                SpData.setCancelAutoOrderTag(book.getBookId(), false);
            }
        }
        if (!ListUtils.isEmpty(beDeleteBookIds)) {
            getEntityDao().deleteByKeyInTx(beDeleteBookIds);
        }
    }

    /**
     * Removes every row whose bookMark is RECOMMENDED, on the shelf or not, together with its
     * chapters, through deleteBooks.
     */
    public void deleteRecommendBooks() {
        List<Book> books = getEntityDao().queryRaw("where bookMark = ?", "RECOMMENDED");
        deleteBooks(books);
    }

    public void detachBook() {
        getEntityDao().detachAll();
    }

    /**
     * Returns shelf books most recently read first, with RECOMMENDED books moved to the slot their
     * recommendedIndex names. The list returned by the query is edited in place and returned.
     */
    public List<Book> findAllShelfBooks() {
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc", new String[]{"1"});

        if (ListUtils.isEmpty(books)) {
            return books;
        }

        // Removing through the iterator lets recommended books be pulled out during the loop
        // without breaking it.
        List<Book> reSortBooks = new ArrayList<>();
        Iterator<Book> iterator = books.iterator();
        while (iterator.hasNext()) {
            Book item = iterator.next();
            if ("RECOMMENDED".equals(item.bookMark)) {
                iterator.remove();
                reSortBooks.add(item);
            }
        }

        if (ListUtils.isEmpty(reSortBooks)) return books;

        // Sorting by ascending recommendedIndex matters because each insert below shifts later
        // entries right, so lower indexes must be placed first for each book to land at its own
        // slot.
        Collections.sort(reSortBooks, new Comparator<Book>() {
            @Override
            public int compare(Book book1, Book book2) {
                return book1.recommendedIndex - book2.recommendedIndex;
            }
        });

        // recommendedIndex counts from 1. Example: ordinary books [A, B, C] and a recommended R
        // with index 2 give [A, R, B, C]; an index of 0, or 9 with only three books, is out of
        // range and R is appended at the end.
        for (Book book : reSortBooks) {
            int index = book.recommendedIndex - 1;
            if (books.size() >= index && index >= 0) {
                books.add(index, book);
            } else {
                books.add(book);
            }
        }
        return books;
    }

    /**
     * Returns the first row matching bookId, or null when the id is empty or nothing matches; many
     * methods here build on this lookup.
     */
    public Book findBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) return null;

        List<Book> bookList = getEntityDao().queryRaw("where bookId = ? ", new String[]{bookId});

        if (!ListUtils.isEmpty(bookList)) return bookList.get(0);
        return null;
    }

    /**
     * Like findBookInfo, but the row must also be on the shelf, with isAddBook equal to 1.
     */
    public Book findBookInfoAddedShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) return null;

        List<Book> bookList = getEntityDao().queryRaw("where isAddBook = ? and bookId = ?", "1", bookId);
        if (!ListUtils.isEmpty(bookList)) return bookList.get(0);
        return null;
    }

    /**
     * Matches the text anywhere in bookName or pseudonym by wrapping it in % wildcards. Returns
     * null, not an empty list, when the text is empty or nothing matches, so callers must check
     * for null.
     */
    public List<Book> findBookInfoByNameOrAuthor(String identify) {
        if (TextUtils.isEmpty(identify)) return null;

        String[] arguments = new String[]{"%" + identify + "%", "%" + identify + "%"};
        List<Book> bookList = getEntityDao().queryRaw("where bookName like ? or pseudonym like ?", arguments);
        if (!ListUtils.isEmpty(bookList)) {
            return bookList;
        }
        return null;
    }

    /**
     * Fetches 21 shelf books so that, after one RECOMMENDED book is dropped, 20 ordinary ones can
     * remain; with no recommended book the 21st is cut by the size check below. If several of the
     * 21 are recommended, fewer than 20 ids come back.
     */
    public List<String> findFilterBookIdLimit20() {
        List<String> filterBookIds = new ArrayList<>();
        List<Book> bookAllShelfs = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 21", new String[]{"1"});

        if (ListUtils.isEmpty(bookAllShelfs)) return filterBookIds;

        Iterator<Book> iterator = bookAllShelfs.iterator();
        while (iterator.hasNext()) {
            Book item = iterator.next();
            if ("RECOMMENDED".equals(item.bookMark)) {
                iterator.remove();
            }
        }

        for (Book book : bookAllShelfs) {
            if (filterBookIds.size() < 20) {
                filterBookIds.add(book.bookId);
            }
        }
        return filterBookIds;
    }

    /**
     * Filters on the same two conditions as findBookInfoAddedShelf, using the query builder
     * instead of raw SQL; returns null when no shelf row matches.
     */
    public Book findShelfBookByBookId(String bookId) {
        List<Book> books = getEntityDao().queryBuilder()
                .where(BookDao.Properties.BookId.eq(bookId),
                        BookDao.Properties.IsAddBook.eq(1)).list();
        if (!ListUtils.isEmpty(books)) return books.get(0);
        return null;
    }

    /**
     * Unlike findFilterBookIdLimit20, RECOMMENDED books are kept, so the 20 most recently read
     * shelf ids may include them.
     */
    public List<String> findShelfBookIdLimit20() {
        List<String> bookIds = new ArrayList<>();
        List<Book> bookAllShelfs = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", new String[]{"1"});

        if (ListUtils.isEmpty(bookAllShelfs)) return bookIds;

        for (Book book : bookAllShelfs) {
            bookIds.add(book.bookId);
        }
        return bookIds;
    }

    /**
     * Lists stored books that are not on the shelf, oldest lastReadTime first.
     */
    public List<Book> findShelfBooksNoAdded() {
        return getEntityDao().queryRaw("where isAddBook != ? order by lastReadTime", "1");
    }

    /**
     * Reads the two most recent shelf books so a RECOMMENDED book at the top can be skipped. A
     * lone shelf book is returned even if it is recommended, and an empty shelf gives null.
     */
    public Book findShelfFirstBook() {
        List<Book> myBooks = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 2", "1");
        if (!ListUtils.isEmpty(myBooks)) {
            if (myBooks.size() == 2 && TextUtils.equals(myBooks.get(0).getBookMark(), "RECOMMENDED")) {
                return myBooks.get(1);
            } else return myBooks.get(0);
        }
        return null;
    }

    /**
     * Copies the shelf query into a new list; when the query result is empty, that result itself
     * is returned instead of the copy.
     */
    public List<Book> findSyncAllBooks() {
        List<Book> books = new ArrayList<>();
        List<Book> shelfBooks = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc", "1");
        if (ListUtils.isEmpty(shelfBooks)) return shelfBooks;
        books.addAll(shelfBooks);
        return books;
    }

    /**
     * Returns whole Book objects rather than ids, up to the 20 most recently read shelf books,
     * always in a new list.
     */
    public List<Book> findSyncBookIds() {
        List<Book> books = new ArrayList<>();
        List<Book> shelfBooks = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", "1");
        if (ListUtils.isEmpty(shelfBooks)) return books;
        books.addAll(shelfBooks);
        return books;
    }

    /**
     * Runs findBookInfo on the io scheduler and delivers to the observer on the Android main
     * thread. A missing book reaches the observer as onError with a NullPointerException, not as
     * an empty completion.
     */
    public void getBook(String bookId, final BookObserver observer) {
        Observable.create(new ObservableOnSubscribe<Book>() {
                    @Override
                    public void subscribe(ObservableEmitter<Book> emitter) throws Exception {
                        Book book = findBookInfo(bookId);
                        if (book != null) {
                            emitter.onNext(book);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NullPointerException());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same threading as getBook around findShelfFirstBook; an empty shelf is reported through
     * onError.
     */
    public void getFirstBook(final BookObserver observer) {
        Observable.create(new ObservableOnSubscribe<Book>() {
                    @Override
                    public void subscribe(ObservableEmitter<Book> emitter) throws Exception {
                        Book book = findShelfFirstBook();
                        if (book != null) {
                            emitter.onNext(book);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NullPointerException());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Stamps lastReadTime with the current time in milliseconds, as a string, before
     * insertOrReplace, so the new or replaced book sorts first in the lastReadTime desc shelf
     * queries. Returns true for any book with an id; the row id from insertOrReplace is only
     * logged.
     */
    public boolean insertBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) return false;
        book.lastReadTime = System.currentTimeMillis() + "";
        long res = getEntityDao().insertOrReplace(book);
        ALog.e("insert boolean = " + res + ";bid=" + book.bookId);
        return true;
    }

    /**
     * Writes all books in one transaction and, unlike insertBook, keeps each book's lastReadTime
     * as given.
     */
    public void insertBooks(List<Book> books) {
        getEntityDao().insertOrReplaceInTx(books);
    }

    /**
     * False when the id is empty or no row exists; otherwise the stored autoPay flag.
     */
    public boolean isAutoPayByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) return false;

        Book book = findBookInfo(bookId);
        return book != null ? book.autoPay : false;
    }

    public void putBookCatalogSize(String bookId, int size) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.totalCatalog = size;
            getEntityDao().update(book);
        }
    }

    /**
     * Stores one more than a positive index, and 1 otherwise. For example, 5 becomes 6, 1 becomes
     * 2, and 0 or -3 become 1.
     */
    public void putBookIndex(String bookId, int index) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            if (index > 0) {
                book.chapterIndex = (index + 1);
            } else {
                book.chapterIndex = 1;
            }
            getEntityDao().update(book);
        }
    }

    /**
     * Clears the shelf flag only when it is currently 1, so a book already off the shelf causes no
     * write. The lookup and update run inside the Runnable passed to GnSchedulers.child.
     */
    public void removeFromShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = findBookInfo(bookId);
                if (book != null && book.isAddBook == 1) {
                    book.isAddBook = 0;
                    getEntityDao().updateInTx(book);
                }
            }
        });
    }

    public void setAutoPay(String bookId, boolean isAutoPay) {
        if (TextUtils.isEmpty(bookId)) return;
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.autoPay = isAutoPay;
            getEntityDao().updateInTx(book);
        }
    }

    /**
     * Regroups RECOMMENDED books the same way as findAllShelfBooks, but on a list the caller
     * supplies; that list is modified in place and returned, so the caller's own list changes too.
     */
    public List<Book> sortRecommendBooks(List<Book> books) {
        if (ListUtils.isEmpty(books)) return books;

        List<Book> reSortBooks = new ArrayList<>();
        Iterator<Book> iterator = books.iterator();
        while (iterator.hasNext()) {
            Book item = iterator.next();
            if ("RECOMMENDED".equals(item.bookMark)) {
                iterator.remove();
                reSortBooks.add(item);
            }
        }

        if (ListUtils.isEmpty(reSortBooks)) return books;

        Collections.sort(reSortBooks, new Comparator<Book>() {
            @Override
            public int compare(Book book1, Book book2) {
                return book1.recommendedIndex - book2.recommendedIndex;
            }
        });

        for (Book book : reSortBooks) {
            int index = book.recommendedIndex - 1;
            if (books.size() >= index && index >= 0) {
                books.add(index, book);
            } else {
                books.add(book);
            }
        }
        return books;
    }

    /**
     * Ignores null; otherwise writes every field of the given object back to its row.
     */
    public void updateBook(Book book) {
        if (book == null) return;

        getEntityDao().updateInTx(book);
    }

    public void updateChapterContentVersion(String bookId, int chapterContentVersion) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterContentVersion = chapterContentVersion;
            getEntityDao().update(book);
        }
    }

    public void updateChapterListVersion(String bookId, int chapterListVersion) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterListVersion = chapterListVersion;
            getEntityDao().update(book);
        }
    }

    /**
     * Sets the reading source, initStatus 4 and shelf membership in a single update. Only a
     * positive currentCatalogId also moves the reading position, and buyIndex is stored as given,
     * unlike putBookIndex, which adds one.
     */
    public void updateDBBookReadFrom(String bookID, String readFrom, long currentCatalogId, int buyIndex) {

        Book book = findBookInfo(bookID);
        if (book != null) {
            book.readerFrom = readFrom;
            book.initStatus = 4;
            book.isAddBook = 1;
            if (currentCatalogId > 0) {
                book.currentCatalogId = currentCatalogId;
                book.chapterIndex = buyIndex;
            }
            getEntityDao().update(book);
        }
    }

    public void updateReadFromAddShelf(String bookID, String readFrom) {
        Book book = findBookInfo(bookID);
        if (book != null) {
            book.readerFrom = readFrom;
            book.isAddBook = 1;
            getEntityDao().update(book);
        }
    }

    /**
     * Besides the top flag, refreshes lastReadTime so the book moves to the front of
     * lastReadTime-ordered lists; isAddBook is left unchanged.
     */
    public void updateSetTopAddShelf(String bookId, boolean setTop){
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.isSetTop = setTop;
            book.lastReadTime = System.currentTimeMillis() + "";
            getEntityDao().update(book);
        }
    }
    /**
     * Fetches the DAO from DaoManager on every call instead of caching it in this manager.
     */
    @Override
    public BookDao getEntityDao() {
        return DaoManager.getInstance().getBookDao();
    }

}
