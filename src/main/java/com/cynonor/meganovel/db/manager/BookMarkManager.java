/*
 * Wraps the greenDAO BookMarkDao behind a lazily created singleton that stores reading marks keyed
 * by book, chapter and start position. Marks are found by field combinations through the query
 * builder. insertMark from a reader XoFile first checks for a mark at the same position so it adds
 * no duplicate, while the BookMark overloads insert or replace directly. Batch writes and single
 * deletes go through transactions.
 */
package com.cynonor.meganovel.db.manager;

import com.cynonor.meganovel.db.dao.BookMarkDao;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.ReaderUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import reader.xo.model.XoFile;

public class BookMarkManager extends BaseDaoManager<BookMarkDao> {

    private static BookMarkManager instance;

    public static BookMarkManager getInstance() {
        if (instance == null) {
            synchronized (BookMarkManager.class) {
                if (instance == null) {
                    instance = new BookMarkManager();
                }
            }
        }
        return instance;
    }

    public void deleteAllMark() {
        getEntityDao().deleteAll();
    }

    /**
     * Deletes the given entity inside a transaction.
     */
    public void deleteMark(BookMark bookMark) {
        getEntityDao().deleteInTx(bookMark);
    }

    /**
     * Deletes at most one mark: the first whose book, chapter, start position, mark time and shown
     * text all equal the arguments. Nothing happens when none match.
     */
    public void deleteMark(String bookId,String chapterId,long startPos,long markTime,String showText) {
        QueryBuilder<BookMark> qb = getEntityDao().queryBuilder();
        qb.where(BookMarkDao.Properties.BookId.eq(bookId),
                BookMarkDao.Properties.ChapterId.eq(chapterId),
        BookMarkDao.Properties.MarkTime.eq(markTime),
        BookMarkDao.Properties.StartPos.eq(startPos),BookMarkDao.Properties.ShowText.eq(showText));
        List<BookMark> markList = qb.list();
        if (!ListUtils.isEmpty(markList)){
            deleteMark(markList.get(0));
        }
    }

    public void detachBook() {
        getEntityDao().detachAll();
    }

    /**
     * Returns null when no mark exists at this start position in the chapter.
     */
    public BookMark getBookMark(String bookId, String chapterId, long startPos) {
        return getEntityDao().queryBuilder()
                .where(BookMarkDao.Properties.BookId.eq(bookId),
                        BookMarkDao.Properties.ChapterId.eq(chapterId),
                        BookMarkDao.Properties.StartPos.eq(startPos))
                .unique();
    }

    public List<BookMark> getMarksByChapter(String bookId, String chapterId) {
        QueryBuilder<BookMark> qb = getEntityDao().queryBuilder();
        qb.where(BookMarkDao.Properties.BookId.eq(bookId),
                BookMarkDao.Properties.ChapterId.eq(chapterId));
        return qb.list();
    }

    public List<BookMark> getMarksbyBookID(String bookId) {
        return getEntityDao().queryRaw("where bookId = ?", bookId);
    }

    /**
     * Adds no duplicate for a position: it computes the current start with
     * ReaderUtils.getCurrentStart and inserts a mark built by BookMark.convertFromGnFile only when
     * none exists for the same book, chapter and position.
     */
    public void insertMark(XoFile file) {
        AbstractDao dao = getEntityDao();
        QueryBuilder qb = dao.queryBuilder();
        long pos = ReaderUtils.getCurrentStart(file);

        // bookId and chapterId carry the book id and chapter id of the reader file
        qb.where(BookMarkDao.Properties.BookId.eq(file.bookId),
                BookMarkDao.Properties.ChapterId.eq(file.chapterId),
                BookMarkDao.Properties.StartPos.eq(pos));
        BookMark bookMark = (BookMark) qb.unique();

        if (bookMark == null) {
            bookMark = BookMark.convertFromGnFile(file);
            dao.insert(bookMark);
        }
    }

    /**
     * Inserts or replaces all given marks in one transaction, so a mark whose key already exists
     * is overwritten.
     */
    public void insertMark(BookMark... bookMarks) {
        getEntityDao().insertOrReplaceInTx(bookMarks);
    }

    public void insertMarks(List<BookMark> bookMarks) {
        getEntityDao().insertOrReplaceInTx(bookMarks);
    }

    public void updateMark(BookMark bookMark) {
        getEntityDao().update(bookMark);
    }

    /**
     * Updates all given marks in one transaction.
     */
    public void updateMarks(List<BookMark> bookMarks) {
        getEntityDao().updateInTx(bookMarks);
    }

    /**
     * Fetches the DAO from DaoManager on every call instead of caching it in this manager.
     */
    @Override
    public BookMarkDao getEntityDao() {
        return DaoManager.getInstance().getBookMarkDao();
    }

}
