/*
 * Static helpers for the reader: they build a reader file descriptor from stored book and chapter
 * records, format reading progress as a percentage, check shelf state and open the reader. All
 * three shorter openReader overloads pass their arguments to the six-argument version. That
 * version looks up the book and chapter inside a Runnable given to GnSchedulers.child. If either
 * record is missing it falls back to quickOpenBook; otherwise it launches ReaderActivity directly,
 * or after loadSingleChapter fetches the chapter. Open failures are reported through logFailEvent
 * and a toast, while readContent reports decrypt failures through openChapterFail and returns
 * null.
 */
package com.cynonor.meganovel.utils;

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
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderUtils {

    /**
     * The pattern multiplies by 100 and keeps two decimals, so 0.1234f formats as "12.34%" and 1f
     * as "100.00%".
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * An empty id returns before any request or log is made; success is ignored and failure only
     * shows an error toast.
     */
    public static void addBookToShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
        // The third-party shelf log is sent as soon as the request is issued, not when it
        // succeeds.
        ThirdLog.addShelfLog(bookId);
    }

    /**
     * Returns null when either record is missing; the result is always marked local and
     * downloaded.
     */
    public static XoFile generateGnFile(Book bookInfo, Chapter chapterInfo, int progress) {
        XoFile xoFile = null;
        if (chapterInfo == null || bookInfo == null) return xoFile;
        xoFile = new XoFile();
        xoFile.bookId = bookInfo.bookId;
        xoFile.bookName = bookInfo.bookName;
        xoFile.chapterId = chapterInfo.id + "";
        xoFile.chapterName = chapterInfo.chapterName;
        xoFile.author = bookInfo.pseudonym;
        xoFile.filePath = chapterInfo.filePath;
        // A non-negative progress overrides the stored one; for example progress -1 with
        // chapter.progress 350 gives currentPos 350.
        if (progress >= 0) {
            xoFile.currentPos = progress;
        } else {
            xoFile.currentPos = chapterInfo.progress;
        }
        // Both flags are true only for the chapter at index 0.
        xoFile.isFirstChapter = chapterInfo.index == 0;
        xoFile.isStartChapter = chapterInfo.index == 0;
        xoFile.isLocal = true;
        xoFile.isDownloaded = true;
        xoFile.language = bookInfo.language;
        xoFile.inShelf = bookInfo.isAddBook == 1;
        // Only chapters whose formatType is "NR" are marked encrypted, which readContent requires.
        xoFile.isEncrypted = TextUtils.equals("NR", chapterInfo.formatType);
        return xoFile;
    }

    public static String getPercentStr(float percent) {
        return percentFormat.format(percent);
    }

    public static String getPercentStr(XoFile file) {
        if (file == null) {
            return "";
        }
        // Clamps the file's own currentPos in place, so currentPos 1200 with totalLength 1000
        // becomes 1000 and formats as "100.00%".
        if(file.currentPos > file.totalLength) {
            file.currentPos = file.totalLength;
        }
        return getPercentStr(file.currentPos * 1.0f / file.totalLength);
    }

    /**
     * 获取当前阅读progress
     *
     * @param xoFile
     * @return
     */
    public static int getCurrentStart(XoFile xoFile) {
        // A null file gives position 0.
        if (xoFile == null) {
            return 0;
        }
        // Page mode 0 uses currentPos; any other mode uses the start of the current page.
        return ReaderConfig.getInstance().getPageMode() == 0 ? xoFile.currentPos : xoFile.pageStartPos;
    }

    public static boolean isInShelf(String bookId) {
        if (TextUtils.isEmpty(bookId))
            return false;
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        // A stored book counts as shelved only when isAddBook is 1 and bookMark is "normal".
        return bookInfo != null && 1 == bookInfo.isAddBook && "normal".equals(bookInfo.bookMark);
    }


    /**
     * Returns silently if any argument is null. BookLoader drives the loading overlay through
     * onStart, and every result callback below dismisses it first.
     */
    private static void loadSingleChapter(BaseActivity ac, Book bookInfo, Chapter chapterInfo, boolean isAutoOrder, boolean startReader, int startIndex) {
        if (ac == null || bookInfo == null || chapterInfo == null) return;
        BookLoader.getInstance().loadChapterWithOrder(bookInfo, chapterInfo, isAutoOrder, startReader, "READER", false, new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                ac.toggleLoading();
            }

            @Override
            public void onStop() {
                ac.dismissLoading();
            }

            @Override
            public void onChapterLoaded(ChapterOrderInfo chapterOrderInfo) {
                ac.dismissLoading();
                // The reader opens at startIndex once the chapter has loaded.
                ReaderActivity.launch(ac, bookInfo.bookId, chapterInfo.id, startIndex);
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                ac.dismissLoading();
                // An order response with no list items just closes the overlay without opening
                // anything.
                if (chapterOrderInfo == null || ListUtils.isEmpty(chapterOrderInfo.list)) {
                    return;
                }
                // The requested chapter is attached to the order info before it is posted on
                // "chapter_unlock" and the unlock page opens.
                chapterOrderInfo.indexChapter = chapterInfo;
                RxBus.getDefault().post(chapterOrderInfo, "chapter_unlock");
                JumpPageUtils.launchUnlockChapter(ac, false, bookInfo.bookId,
                        Constants.valueOne, chapterOrderInfo.style, chapterOrderInfo.waitModel);
            }

            @Override
            public void onError(int code, String msg) {
                ac.dismissLoading();
                // Chapter-load failures are logged with type 2, while quick-open failures use type
                // 1.
                logFailEvent(bookInfo.bookId, bookInfo.bookName, chapterInfo.id, msg, 2);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                ac.dismissLoading();
                JumpPageUtils.lunchLogin(ac);
            }

        });
    }

    /**
     * The same five fields are sent twice under the event name "dksjsb": as a map to GnLog and as
     * JSON to SensorLog.
     */
    private static void logFailEvent(String bookId, String bookName, long cid, String msg, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        params.put("bookName", bookName);
        params.put("cid", cid);
        params.put("desc", msg);
        params.put("type", type);
        GnLog.getInstance().logEvent("dksjsb", params);
        try {
            JSONObject object = new JSONObject();
            object.put("bid", bookId);
            object.put("bookName", bookName);
            object.put("cid", cid);
            object.put("desc", msg);
            object.put("type", type);
            SensorLog.getInstance().logEvent(
                    "dksjsb", object);
        } catch (Exception jsonException) {
            // A JSON error skips only the SensorLog event; the GnLog event has already been sent.
            LogUtils.e("JSONException");
        }
    }


    /**
     * 打开阅读器
     */
    public static void openReader(BaseActivity ac, BookMark bookMark) {
        // Resumes at the bookmark's start position, cast to int, with skipUpdate true so no source
        // info is written.
        openReader(ac, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, true);
    }


    /**
     * 打开阅读器
     *
     * @param ac         当前页
     * @param bookId     书籍id
     * @param chapterId  章节id
     * @param skipUpdate 为true时不写入书籍固化信息
     */
    public static void openReader(BaseActivity ac, String bookId, long chapterId, boolean skipUpdate) {
        // Passing -1 as startIndex leaves the start position unset.
        openReader(ac, bookId, chapterId, -1, skipUpdate, true);
    }


    /**
     * 打开阅读器
     * 0、如果本地有章节信息
     * 0.1 如果当前章节文件可用，开启阅读器阅读
     * 0.2 如果当前章节文件不可用，先加载当前章节，再开启阅读器
     * 1、如果本地没有书籍或章节信息，进行快速打开
     *
     * @param ac                当前页
     * @param bookId            书籍id
     * @param chapterId         章节id，不大于0时使用书籍当前章节
     * @param startIndex        当前书籍阅读索引
     * @param skipUpdate        为true时不写入书籍固化信息
     * @param canCallActionbook 加载章节时的自动购买标记
     */
    public static void openReader(BaseActivity ac, String bookId, long chapterId, int startIndex, boolean skipUpdate, boolean canCallActionbook) {
        // An empty id shows a toast and schedules nothing.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (null == bookInfo) {
                    quickOpenBook(ac, bookId, chapterId, skipUpdate);
                    return;
                }
                // A chapterId of 0 or less falls back to the book's currentCatalogId; the overload
                // below passes -1 for this.
                long cid = 0;
                if (chapterId > 0) {
                    cid = chapterId;
                } else {
                    cid = bookInfo.currentCatalogId;
                }
                Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, cid);
                if (null == chapterInfo) {
                    LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                    // Quick open receives the resolved cid, not the raw chapterId.
                    quickOpenBook(ac, bookId, cid, skipUpdate);
                    return;
                }

                // A true ghCheck stops setBookGhInfo from writing. It is set by skipUpdate, or by
                // the last GH info having origin "ts"; a JSON lookup error leaves it false.
                boolean ghCheck = skipUpdate;
                if (!ghCheck) {
                    try {
                        if (GHUtils.lastGhInfo != null && TextUtils.equals(GHUtils.lastGhInfo.getString("origin"), "ts")) {
                            ghCheck = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setBookGhInfo(bookInfo, ghCheck);
                // Available chapters open at once; otherwise loadSingleChapter fetches the chapter
                // first, with canCallActionbook as its auto-order flag.
                if (chapterInfo.isAvailable()) {
                    LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                    ReaderActivity.launch(ac, bookId, chapterInfo.id, startIndex);
                } else {
                    LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                    loadSingleChapter(ac, bookInfo, chapterInfo, canCallActionbook, false, startIndex);
                }

                // The chapter index is stored as the book index on both branches, before any
                // chapter load has finished.
                int bookIndex = chapterInfo.index;
                DBUtils.getBookInstance().putBookIndex(bookId, bookIndex);
            }
        });
    }


    /**
     * Serializes the last GH info into readerFrom and persists the book. It does nothing when the
     * book is null, ghCheck is true or no info is held.
     */
    private static void setBookGhInfo(Book book, boolean ghCheck) {
        if (book == null || ghCheck) return;
        if (GHUtils.lastGhInfo != null) {
            String ghInfo = GHUtils.lastGhInfo.toString();
            book.readerFrom = ghInfo;
            DBUtils.getBookInstance().updateBook(book);
            LogUtils.d("更新书籍固化信息：" + ghInfo);
        }

    }

    private static void openChapterFail(String methodName, String msg, XoFile xoFile) {
        // Without a file the report carries empty strings and chapter id "0".
        String bookId = "";
        String bookName = "";
        String chapterId = "0";
        String chapterName = "";
        if (xoFile != null) {
            bookId = xoFile.bookId;
            bookName = xoFile.bookName;
            chapterId = xoFile.chapterId;
            chapterName = xoFile.chapterName;
        }

        NRTrackLog.openChapterFail(bookId, bookName, chapterId, chapterName, methodName, msg);
    }

    /**
     * 读取并解密章节内容，失败时返回null
     *
     * @param xoFile
     */
    public static String readContent(BaseActivity ac, XoFile xoFile) {
        // A destroyed activity returns null without reporting a failure.
        if (CheckUtils.activityIsDestroy(ac))
            return null;

        String content = null;
        if (xoFile == null) {
            openChapterFail("readContent", "readContent: xoFile is null", null);
            return null;
        }

        // Unencrypted files are reported as a failure here, since this path only decrypts.
        if (!xoFile.isEncrypted) {
            openChapterFail("readContent", "readContent: xoFile is not isEncrypted", xoFile);
            return null;
        }
        String nrEncryptContent = FileUtils.load(xoFile.filePath);
        if (TextUtils.isEmpty(nrEncryptContent)) {
            // 内容为空
            openChapterFail("readContent", "readContent: Load failed", xoFile);
            return null;
        }
        try {
            content = DecryptUtils.getContentBody(nrEncryptContent);
            // The decryptor's "jysb" result is treated as a failed decrypt, not as chapter text.
            if (TextUtils.equals("jysb", content)) {
                openChapterFail("readContent", "readContent: decrypt fail", xoFile);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            openChapterFail("readContent", "readContent: catch Exception, msg=" + e.getMessage(), xoFile);
            return null;
        }


        return content;
    }

    /**
     * 打开阅读器，从书籍当前章节开始
     */
    public static void openReader(BaseActivity ac, String bookId, boolean skipUpdate) {
        // Both chapterId and startIndex are -1, so the book's current catalog chapter opens.
        openReader(ac, bookId, -1, -1, skipUpdate, true);
    }

    /**
     * 快速打开阅读器
     * 未获取到可用章节信息时提示打开失败
     */
    public static void quickOpenBook(BaseActivity ac, String bookId, long chapterId, boolean skipUpdate) {
        // A null activity returns before any load is started.
        if (ac == null) return;
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
                ac.toggleLoading();
            }

            @Override
            public void onFail(String msg) {
                ac.dismissLoading();
                // Quick-open failures are logged with type 1, an empty book name and chapter id 0.
                logFailEvent(bookId, "", 0, msg, 1);
                //失败
                ToastAlone.showShort(R.string.str_open_book_fail);
            }

            @Override
            public void onSuccess(String id, Chapter chapter) {
                ac.dismissLoading();
                if (null != chapter) {
                    // For an available chapter, source info is written unless skipUpdate is set;
                    // unlike openReader, the "ts" origin is not checked here.
                    if (chapter.isAvailable()) {
                        Book book = DBUtils.getBookInstance().findBookInfo(id);
                        if (book != null) {
                            int bookType = book.getBookType();
                            setBookGhInfo(book, skipUpdate);
                            // Book type 2 opens the comic reader; any other type opens the text
                            // reader, without a start index.
                            if (bookType == 2) {
                                ComicReaderActivity.launch(ac, id, chapter.id);
                            } else {
                                ReaderActivity.launch(ac, id, chapter.id);
                            }
                        }
                        // The index is stored even when no book record was found and nothing was
                        // launched.
                        int bookIndex = chapter.index;
                        DBUtils.getBookInstance().putBookIndex(id, bookIndex);
                    } else {
                        // An unavailable or null chapter ends with the same toast and a type 1 log
                        // with message "fail".
                        ToastAlone.showShort(R.string.str_open_book_fail);

                        logFailEvent(id, "", 0, "fail", 1);
                    }
                } else {
                    ToastAlone.showShort(R.string.str_open_book_fail);

                    logFailEvent(id, "", 0, "fail", 1);
                }
            }


        });
    }


}
