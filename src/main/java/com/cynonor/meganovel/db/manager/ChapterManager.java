/*
 * Reads and writes Chapter rows for books through greenDAO, mostly with raw where-clauses keyed by
 * bookId and the chapterId column. Chapters form a chain through prevChapterId and nextChapterId,
 * and the next/prev lookups and findPrevLoadChapterInfo follow that chain with one query per step.
 * Deleting chapters can move the owning Book's position: deleteChaptersByIds re-reads the Book
 * through DBUtils and, if its current chapter is gone, points it at an earlier chapter.
 * dealAllChapterUpdate and updateNoteNoteInfo run inside Runnables handed to GnSchedulers.child.
 * The async findChapterInfo uses the RxJava io and main-thread schedulers.
 */
package com.cynonor.meganovel.db.manager;

import android.text.TextUtils;

import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.cache.ChapterObserver;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.dao.ChapterDao;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 章节列表的数据库操作工具类
 */

public class ChapterManager extends BaseDaoManager<ChapterDao> {
    /**
     * Created lazily by getInstance, using double-checked locking on the class.
     */
    private static ChapterManager instance;

    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断章节是否可以加载
     */
    private boolean isCanLoad(Chapter chapter) {
        if (chapter == null) {
            return false;
        }
        // isDownload is a string flag. Null or empty, "1" and "-1" count as loadable; any other
        // value, such as "0", makes the chapter not loadable.
        if (TextUtils.isEmpty(chapter.isDownload) || TextUtils.equals(chapter.isDownload, "1")
                || TextUtils.equals(chapter.isDownload, "-1")) {
            return true;
        }
        return false;
    }

    /**
     * 全本更新
     */
    public void dealAllChapterUpdate(final String bookId, final List<Chapter> newChapterList, final int chapterListVersion) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                LogUtils.d("dealAllChapterUpdate-开始时间");
                //全本更新
                List<Chapter> oldChapterList = findAllByBookId(bookId);
                // If the book has no stored chapters, or the new list is empty, nothing is deleted
                // or saved and the version is left unchanged.
                if (ListUtils.isEmpty(oldChapterList)) {
                    return;
                }

                if (ListUtils.isEmpty(newChapterList)) {
                    return;
                }

                // The ids of the new list go into a set so that each stored chapter's membership
                // check is constant time.
                Set<Long> newChapterIdSet = new HashSet<>();
                for (Chapter newChapter : newChapterList) {
                    newChapterIdSet.add(newChapter.id);
                }

                if (newChapterIdSet.size() == 0) {
                    return;
                }
                List<Long> deleteIds = new ArrayList<>();
                // Stored chapters whose id is missing from the new list are collected for removal.
                // For example, stored ids 1,2,3 and new ids 2,3,4 give deleteIds [1].
                for (Chapter oldChapter : oldChapterList) {
                    if (!newChapterIdSet.contains(oldChapter.id)) {
                        deleteIds.add(oldChapter.id);
                    }
                }
                // Deletion runs first, which also repairs the book's current chapter. BookLoader
                // then writes the new list, and the chapter list version is recorded last, only
                // after both steps.
                deleteChaptersByIds(bookId, deleteIds);

                BookLoader.getInstance().saveChaptersForBook(newChapterList, bookId, true);
                DBUtils.getBookInstance().updateChapterListVersion(bookId, chapterListVersion);

                LogUtils.d("dealAllChapterUpdate-结束时间");
            }
        });
    }

    /**
     * 删除所有章节
     */
    public void deleteAllChapter() {
        getEntityDao().deleteAll();
    }

    /**
     * 根据Id来删除章节
     */
    public void deleteChapter(long id) {
        getEntityDao().deleteByKey(id);
    }

    /**
     * 删除指定章节列表
     */
    public void deleteChapters(List<Chapter> chapters) {
        // Deletes by each chapter's primary key id in one transaction. A null or empty list does
        // nothing.
        if (!ListUtils.isEmpty(chapters)) {
            List<Long> list = new ArrayList<>();
            for (Chapter chapter : chapters) {
                list.add(chapter.id);
            }
            if (!ListUtils.isEmpty(list)) {
                getEntityDao().deleteByKeyInTx(list);
            }
        }
    }

    /**
     * 删除指定ID的章节列表
     */
    public void deleteChaptersByIds(String bookId, List<Long> chapterIds) {
        // Rows are deleted by primary key id, but the follow-up check looks up the book's
        // currentCatalogId against the chapterId column.
        if (!ListUtils.isEmpty(chapterIds)) {
            getEntityDao().deleteByKeyInTx(chapterIds);
            LogUtils.d("时间 删除章节list大小： " + chapterIds.size());
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                Chapter currentChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, book.currentCatalogId);
                // A null here means the book's current chapter no longer exists. The book moves to
                // the nearest lower chapterId whose isRead is 0, and stays unchanged if there is
                // none.
                if (currentChapter == null) {
                    //当前章节被删除了 找上一章
                    Chapter leftChapter = DBUtils.getChapterInstance().findNearReadedChapter(bookId, book.currentCatalogId);
                    if (leftChapter != null) {
                        // The index and the id are copied together so the book's two position
                        // fields agree.
                        book.chapterIndex = leftChapter.index;
                        book.currentCatalogId = leftChapter.id;
                        DBUtils.getBookInstance().updateBook(book);
                    }
                }
            }
            LogUtils.d("结束时间：书籍ID：" + bookId);
        }
    }

    /**
     * 将章节信息从内存中清理出去
     */
    public void detachAll() {
        // Empties greenDAO's in-memory identity scope for chapters, so later queries build fresh
        // objects from the database.
        getEntityDao().detachAll();
    }

    /**
     * 根据书本ID来查询所有章节列表
     */
    public List<Chapter> findAllByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Returns null, not an empty list, for an empty bookId, so callers must check for both.
        return getEntityDao().queryRaw("where bookId = ?", bookId);
    }

    /**
     * 根据书籍Id和章节Id来查询对应的章节信息
     */
    public Chapter findChapterInfo(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // The chapterId is matched against the chapterId column and passed as text; if several rows
        // match, only the first is returned.
        List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and chapterId = ?", bookId, chapterId + "");
        if (!ListUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Works like the long overload, but takes chapterId as text and also returns null when
     * chapterId is empty.
     */
    public Chapter findChapterInfo(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and chapterId = ?", bookId, chapterId);
        if (!ListUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据书本Id,查询第一章
     */
    public Chapter findFirstChapter(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            // Ordering by chapterId with limit 1 returns the book's lowest chapterId, which is
            // taken as its first chapter.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? order by chapterId limit 1", bookId);
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    public Chapter findFirstNoDownloadChapter(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            // Returns the lowest chapterId among the book's chapters whose isDownload is "1".
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and isDownload=? order by chapterId limit 1", bookId, "1");
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 找出收费章节列表的第一章
     */
    public Chapter findFirstTollChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // A price above zero marks a paid chapter; the one with the lowest chapterId is returned.
        List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and price > 0 order by chapterId limit 1", bookId);
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 查询最后一章
     */
    public Chapter findLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Descending order with limit 1 gives the highest chapterId for the book.
        List<Chapter> list = getEntityDao().queryRaw("where bookId = ? order by chapterId desc limit 1", bookId);
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 获取最近的一次已阅读的章节
     *
     * @param readedChapterId 已阅读章节Id
     */
    public Chapter findNearReadedChapter(String bookId, long readedChapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Searches strictly below readedChapterId in descending order, so the closest earlier
        // chapter with isRead 0 wins. For example, with id 50 and matching rows 48 and 45, row 48
        // is returned.
        List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and isRead = 0 and chapterId < ? order by chapterId  desc limit 1", bookId, readedChapterId + "");
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 根据当前章节来查询下一章的章节信息
     */
    public Chapter findNextChapterInfo(Chapter chapter) {
        // Follows the chapter's nextChapterId link. Returns null at the end of the chain or for a
        // null chapter.
        if (chapter != null)
            return findChapterInfo(chapter.bookId, chapter.nextChapterId);
        return null;
    }

    /**
     * 查询指定章节之后的章节列表
     */
    public List<Chapter> findOtherChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Uses strictly greater than, in ascending order, so the given chapter itself is not
        // included.
        return getEntityDao().queryRaw("where bookId = ? and chapterId > ? order by chapterId ", bookId, chapterId + "");
    }

    /**
     * 查询上一章的章节信息
     *
     * @param bookId     书本Id
     * @param chapterId  当前章节的Id
     */
    public Chapter findPrevChapterInfo(String bookId, String chapterId) {
        // Takes two queries: the current chapter is found first so that its prevChapterId link can
        // be followed.
        Chapter chapter = this.findChapterInfo(bookId, chapterId);
        if (chapter != null)
            return findChapterInfo(bookId, chapter.prevChapterId);
        return null;
    }

    /**
     * Collects up to loadCount chapters, starting with the given one and walking forward through
     * nextChapterId links. Chapters that fail isCanLoad are skipped but still count toward
     * loadCount, and the walk stops early at the end of the chain. For loadCount 3 over chapters
     * A, B, C where B is not loadable, the result is [A, C]. A loadCount of 1 or less checks only
     * the given chapter.
     */
    public List<Chapter> findPrevLoadChapterInfo(Chapter chapter, int loadCount) {
        if (chapter != null) {
            List<Chapter> list = new ArrayList<>();
            if (isCanLoad(chapter)) {
                list.add(chapter);
            }
            Chapter prevChapter = chapter;
            for (int i = 1; i < loadCount; i++) {
                prevChapter = findNextChapterInfo(prevChapter);
                if (prevChapter == null) {
                    break;
                }
                if (isCanLoad(prevChapter)) {
                    list.add(prevChapter);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 插入章节
     */
    public boolean insertChapter(Chapter chapter) {
        if (chapter == null) return false;
        // insertOrReplace overwrites any row with the same primary key. Unlike insertChapters,
        // this does not detach the identity scope afterwards.
        getEntityDao().insertOrReplaceInTx(chapter);
        return true;
    }

    /**
     * 插入列表
     */
    public void insertChapters(List<Chapter> chapters) {
        if (!ListUtils.isEmpty(chapters)) {
            getEntityDao().insertOrReplaceInTx(chapters);
            // Detaching after the bulk write drops cached entities, so later reads reflect the
            // stored rows.
            detachAll();
        }
    }

    /**
     * 更新
     */
    public void updateChapter(Chapter chapter) {
        if (chapter == null) return;
        // updateInTx matches by primary key, so only a row that already exists is changed.
        getEntityDao().updateInTx(chapter);
    }


    /**
     * 更新列表
     */
    public void updateChapters(List<Chapter> chapters) {
        if (!ListUtils.isEmpty(chapters))
            getEntityDao().updateInTx(chapters);
    }


    public void updateNoteNoteInfo(final String bookId, final String chapterId, final long notePraiseCount, final boolean praise) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Looks the chapter up by its textual chapterId, sets the praise flag and count,
                // and writes it back. A chapter that is not found is ignored.
                Chapter chapter = findChapterInfo(bookId, chapterId);
                if (chapter != null) {
                    chapter.praise = praise;
                    chapter.notePraiseCount = notePraiseCount;
                    updateChapter(chapter);
                }
            }
        });
    }


    /**
     * 更新进度
     */
    public void updateReaderProgress(String bookId, String chapterId, int progress) {
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.progress = progress;
        }
        // updateChapter returns at once for null, so a chapter that was not found leaves the table
        // unchanged.
        updateChapter(chapter);
    }

    public void updateReaderTime(String bookId, String chapterId, long time) {
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.readTime = time;
        }
        // As in updateReaderProgress, a chapter that is not found reaches updateChapter as null
        // and is ignored.
        updateChapter(chapter);
    }


    /**
     * 删除单条章节信息
     */
    public void deleteChapter(Chapter chapter) {
        // Deletes by primary key id, not by the chapterId column.
        if (chapter != null)
            getEntityDao().deleteByKey(chapter.id);
    }

    /**
     * 根据当前章节路径来查询下一章的章节信息
     */
    public Chapter findNextChapterInfo(String bookId, String chapterId) {
        // Resolves the current chapter from the textual chapterId before following nextChapterId,
        // so an unknown chapterId yields null.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            return findChapterInfo(bookId, chapter.nextChapterId);
        }
        return null;
    }

    @Override
    public ChapterDao getEntityDao() {
        // Taken from DaoManager on every call, so it uses whichever session AppContext currently
        // provides.
        return DaoManager.getInstance().getChapterDao();
    }

    /**
     * 查询上一章的章节信息
     */
    public Chapter findPrevChapterInfo(Chapter chapter) {
        if (chapter != null) {
            // Follows the prevChapterId link stored on the given chapter.
            return findChapterInfo(chapter.bookId, chapter.prevChapterId);
        }
        return null;
    }

    /**
     * 异步查询章节
     */
    public void findChapterInfo(final String bookId, final long chapterId, ChapterObserver observer) {
        // A missing chapter is reported through onError with a NullPointerException, so the
        // observer must handle the not-found case there. The lookup runs on the io scheduler and
        // the result arrives on the main thread.
        Observable.create((ObservableOnSubscribe<Chapter>) emitter -> {
                    Chapter chapter = findChapterInfo(bookId, chapterId);
                    if (chapter != null) {
                        emitter.onNext(chapter);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
