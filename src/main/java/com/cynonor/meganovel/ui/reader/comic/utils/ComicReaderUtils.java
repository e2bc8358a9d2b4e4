/*
 * Builds the reader's file descriptor for a comic chapter, formats reading progress as a
 * percentage, and opens a book in the comic reader. The openReader overloads all lead into the
 * six-argument version. It looks up the book and chapter in the local database on a background
 * scheduler. If either is missing it falls back to quickOpenBook. If the chapter is available it
 * launches ComicReaderActivity directly; otherwise loadSingleChapter fetches or orders it through
 * BookLoader first. Failures are reported through logFailEvent and a toast, and readContent loads
 * and decrypts chapter files in the NR format.
 */
package com.cynonor.meganovel.ui.reader.comic.utils;

import android.text.TextUtils;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DecryptUtils;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.XoFile;

public class ComicReaderUtils {
    /**
     * The pattern multiplies by 100 and keeps two decimals, so 0.5 formats as "50.00%" and 1 as
     * "100.00%".
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * Returns null when book or chapter is null. An exposurePos of 0 or more overrides the
     * chapter's stored progress; the -1 passed by most openReader overloads keeps the stored
     * progress.
     */
    public static XoFile generateGnFile(Book book, Chapter chapter,int exposurePos) {
        XoFile file = null;
        if (book != null && chapter != null) {
            file = new XoFile();
            file.bookId = book.bookId;
            file.bookName = book.bookName;
            file.chapterId = chapter.id + "";
            file.chapterName = chapter.chapterName;
            file.author = book.pseudonym;
            file.filePath = chapter.filePath;
            if (exposurePos >= 0) {
                file.progress = exposurePos;
            } else {
                file.progress = chapter.progress;
            }
            // Both first-chapter flags come from the same check, so chapter index 0 marks the file
            // as having no previous chapter.
            file.isFirstChapter = chapter.index == 0;
            file.noPreviousChapter = chapter.index == 0;
            file.pageEnabled = true;
            file.isComic = true;
            // This flag decides whether readContent loads and decrypts the file; any other
            // formatType makes readContent return null.
            file.isNrFormat = TextUtils.equals("NR", chapter.formatType);
            if (TextUtils.equals(book.getLanguage(), "THAI")) {
                file.isThai = true;
            }
        }
        return file;
    }

    /**
     * A page index above the page count is clamped first and written back into gnFile, so the result
     * never exceeds 100%. For example, page 150 of 120 becomes 120, giving "100.00%".
     */
    public static String getPercentStr(XoFile gnFile) {
        if (gnFile == null) return "";
        if (gnFile.pageIndex > gnFile.pageCount) gnFile.pageIndex = gnFile.pageCount;

        // Multiplying by 1f forces float division; for example, page 30 of 120 gives 0.25, which
        // formats as "25.00%".
        float percent = gnFile.pageIndex * 1f / gnFile.pageCount;
        return getPercentStr(percent);
    }

    public static String getPercentStr(float value) {
        return percentFormat.format(value);
    }

    /**
     * Does nothing if any required argument is null. BookLoader reports the outcome through the
     * listener, and every outcome except onStart hides the loading indicator before acting.
     */
    private static void loadSingleChapter(final BaseActivity activity, Book book, final Chapter chapterInfo, final boolean autoOrder, boolean preload, final int exposurePos) {
        if (activity == null || book == null || chapterInfo == null) return;
        final Book bookInfo = book;
        BookLoader.getInstance().loadChapterWithOrder(bookInfo, chapterInfo, autoOrder, preload, "READER", false, new BookLoader.LoadSingleChapterListener() {

            @Override
            public void onStart() {
                activity.toggleLoading();
            }

            @Override
            public void onStop() {
                activity.dismissLoading();
            }

            @Override
            public void onError(int errCode, String message) {
                activity.dismissLoading();
                // Type 2 marks a chapter-load failure, as opposed to type 1, which quickOpenBook
                // uses for quick-open failures.
                logFailEvent(bookInfo.bookId, bookInfo.bookName, chapterInfo.id, message, 2);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo orderInfo) {
                activity.dismissLoading();
                JumpPageUtils.lunchLogin(activity);
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo orderInfo) {
                activity.dismissLoading();
                // With no chapters to unlock, nothing is posted and no unlock screen opens.
                if (orderInfo == null || ListUtils.isEmpty(orderInfo.list)) {
                    return;
                }
                // The requested chapter is attached to the order info and posted on the
                // "chapter_unlock" bus tag before the unlock screen launches.
                orderInfo.indexChapter = chapterInfo;
                RxBus.getDefault().post(orderInfo, "chapter_unlock");
                JumpPageUtils.launchComicUnlockChapter(activity, false, bookInfo.bookId, Constants.valueOne, orderInfo.style, orderInfo.waitModel);
            }

            @Override
            public void onChapterLoaded(ChapterOrderInfo chapterOrderInfo) {
                activity.dismissLoading();
                // exposurePos is passed on so the reader opens at the requested position.
                ComicReaderActivity.launch(activity, bookInfo.bookId, chapterInfo.id, exposurePos);
            }
        });
    }

    /**
     * Collects the book, chapter, description and failure type into one map and logs them as a
     * single event.
     */
    private static void logFailEvent(String bookId, String bookName, long cid, String desc, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        params.put("bookName", bookName);
        params.put("cid", cid);
        params.put("desc", desc);
        params.put("type", type);
        GnLog.getInstance().logEvent("dksjsb", params);
    }

    /**
     * A chapterId of -1 makes the full openReader fall back to the book's currentCatalogId.
     */
    public static void openReader(BaseActivity activity, String bookId, boolean isFromGh) {
        openReader(activity, bookId, -1, isFromGh);
    }

    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean isFromGh) {
        openReader(activity, bookId, chapterId, -1, isFromGh, true);
    }


    /**
     * The bookmark's startPos is cast to int and used as the exposure position, with automatic
     * ordering enabled.
     */
    public static void openReader(BaseActivity activity, BookMark bookMark) {
        openReader(activity, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, true);
    }


    /**
     * Shows a toast and returns at once for an empty bookId. Everything else runs inside the
     * background runnable, so callers get no result back.
     */
    public static void openReader(final BaseActivity activity, final String bookId, final long chapterId, final int exposurePos, final boolean isFromGh, final boolean autoOrder) {
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (null == bookInfo) {//本地没有书籍信息，进行快速打开
                    quickOpenBook(activity, bookId, chapterId, isFromGh);
                    return;
                }
                // Any chapterId of 0 or less selects the book's current chapter; for example, -1
                // resolves to currentCatalogId.
                long cid = chapterId > 0 ? chapterId : bookInfo.currentCatalogId;
                final Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, cid);
                if (null == chapter) {//本地没有章节信息 进行快速打开
                    LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                    // Unlike the missing-book case, this passes the resolved cid rather than the
                    // caller's chapterId.
                    quickOpenBook(activity, bookId, cid, isFromGh);
                    return;
                }
                // The source counts as "ts" when the caller says so or when the last gh info has
                // origin "ts". A true value stops setBookGhInfo from overwriting readerFrom.
                boolean isFromTsNovel = isFromGh;
                if (!isFromGh) {
                    try {
                        JSONObject ghInfo = GHUtils.lastGhInfo;
                        if (null != ghInfo) {
                            String origin = ghInfo.getString("origin");
                            if (TextUtils.equals(origin, "ts")) {
                                isFromTsNovel = true;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setBookGhInfo(bookInfo, isFromTsNovel);
                if (chapter.isAvailable()) {//章节资源可用 直接进入阅读器
                    LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                    ComicReaderActivity.launch(activity, bookId, chapter.id, exposurePos);
                } else {
                    LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                    //资源不可用，先去加载本章节
                    loadSingleChapter(activity, bookInfo, chapter, autoOrder, false, exposurePos);
                }
                // The chapter index is saved right after the launch or load has been started,
                // without waiting for the load to finish.
                DBUtils.getBookInstance().putBookIndex(bookId, chapter.index);//储存当前阅读位置
            }
        });

    }

    /**
     * Only when isFromGh is false and GHUtils.lastGhInfo is present is its JSON text copied into
     * readerFrom and the book saved.
     */
    private static void setBookGhInfo(Book bookInfo, boolean isFromGh) {
        if (bookInfo == null) return;
        if (!isFromGh) {
            JSONObject ghInfo = GHUtils.lastGhInfo;
            if (null != ghInfo) {
                String readerFrom = bookInfo.readerFrom = ghInfo.toString();
                DBUtils.getBookInstance().updateBook(bookInfo);
                LogUtils.d("更新书籍固化信息：" + readerFrom);
            }
        }
    }


    /**
     * Used when the book or chapter is not in the local database. BookLoader resolves both, and
     * the reader then opens without an exposure position.
     */
    public static void quickOpenBook(final BaseActivity activity, final String bookId, final long cid, final boolean isFromGh) {
        if (activity == null) return;
        BookLoader.getInstance().quickOpenBook(bookId, cid, new BookLoader.QuickOpenBookListener() {

            @Override
            public void onStart() {
                activity.toggleLoading();
            }


            @Override
            public void onFail(String msg) {
                activity.dismissLoading();
                // The book name and chapter are unknown on this path, so an empty name and cid 0
                // are logged.
                logFailEvent(bookId,"",0,msg,1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }

            @Override
            public void onSuccess(String bookId, Chapter chapterInfo) {
                activity.dismissLoading();
                // A success callback with a missing or unavailable chapter is still handled as a
                // failure.
                if (null == chapterInfo || !chapterInfo.isAvailable()) {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    logFailEvent(bookId,"",0,"fail",1);
                    return;
                }
                // The book is read again from the database for setBookGhInfo, which tolerates a
                // null result.
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                setBookGhInfo(bookInfo, isFromGh);
                ComicReaderActivity.launch(activity, bookId, chapterInfo.id);
                DBUtils.getBookInstance().putBookIndex(bookId, chapterInfo.index);//储存阅读位置信息
            }
        });
    }

    /**
     * Returns the decrypted chapter body, or null in these cases: the activity is destroyed, the
     * file is null or not in NR format, the file is empty, decryption returns the marker string,
     * or decryption throws.
     */
    public static String readContent(BaseActivity activity, XoFile gnFile) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }
        if (null == gnFile) return null;
        if (!gnFile.isNrFormat) return null;
        String fileInfo = FileUtils.load(gnFile.filePath);
        if (TextUtils.isEmpty(fileInfo)) {
            return null;
        }

        try {
            String result = DecryptUtils.getContentBody(fileInfo);
            // This specific return value from DecryptUtils is treated as a failed decryption.
            if (TextUtils.equals("jysb", result)) {
                return null;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
