/*
 * Loads novel chapters and stores them on the device. It asks the server for chapter orders
 * through BaseLoader request methods, writes the chapter text to a ".kf" file under bookDir, and
 * inserts or updates the chapter row in the database. loadSingleChapter and loadChapterWithOrder
 * pass the response to a listener class. That class writes the first returned chapter through
 * downloadChapter and hands the other chapters to the shared DownloadQueue by calling
 * enqueueDownload. preloadChapters queues the chapters after the current one in the same way.
 * quickOpenBook fetches a book and its chapter list in one request, saves both, and reports the
 * last chapter file it wrote.
 */
package com.cynonor.meganovel.bookload;

import android.text.TextUtils;

import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.QuickBookModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class BookLoader extends BaseLoader {
    /**
     * Declared volatile so that a thread in getInstance never sees a partly constructed object
     * through the unsynchronized first null check.
     */
    public static volatile BookLoader instance;

    /**
     * Uses double-checked locking. The lock is taken only while instance is still null, and the
     * second check stops two racing threads from each building a loader.
     */
    public static BookLoader getInstance() {
        if (instance == null) {
            synchronized (BookLoader.class) {
                if (instance == null) {
                    instance = new BookLoader();
                }
            }
        }
        return instance;
    }


    /**
     * Shared queue for background chapter writes, filled by enqueueDownload. Its worker thread
     * starts only when the first task is queued.
     */
    public DownloadQueue downloadQueue = new DownloadQueue();
    public DownLoadFileManager downloadFileManager = new DownLoadFileManager();


    /**
     * Drops the waiting tasks and their keys but leaves the worker running. Dropped chapters can
     * be queued again at once.
     */
    public void clearQueue(){
        if(downloadQueue!=null)downloadQueue.clear();
    }
    // =====================================================
    // downLoad chapter file /  cache all data.
    // =====================================================

    public static class DownloadTask {
        /**
         * The chapter must hold its content by the time the worker takes the task, because
         * downloadChapter writes chapter.content.
         */
        public Book book;
        public Chapter chapter;

        public DownloadTask(Book book, Chapter chapter) {
            this.book = book;
            this.chapter = chapter;
        }

        /**
         * Dedup key made of bookId, "+" and the chapter id. For example, bookId B with chapter id
         * 45 gives "B+45".
         */
        public String buildKey() {
            return book.bookId + "+" + chapter.id;
        }

    }

    /**
     * Downloads queued chapter files one by one on a background thread.
     */
    public class DownloadQueue implements Runnable {

        /**
         * An unbounded LinkedBlockingQueue. put does not wait for space here, and take waits for
         * the next task in FIFO order.
         */
        public BlockingQueue<DownloadTask> taskQueue = new LinkedBlockingQueue<>();
        /**
         * Concurrent set that holds a key from enqueue until downloadChapter reports back. A
         * chapter that is waiting or being written is therefore not queued twice.
         */
        public Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        /**
         * Written under the queue's own lock. start sets it to true, and run clears it only when
         * the loop exits through an exception.
         */
        public volatile boolean running;
        /**
         * Last task taken by the worker. It is replaced on every take, so callbacks must not read
         * it later.
         */
        public DownloadTask currentTask;

        /**
         * The worker is not stopped. A task already taken still runs, and removing its key
         * afterwards does nothing.
         */
        public void clear() {
            taskQueue.clear();
            pendingKeys.clear();
        }

        /**
         * Set.add returns false for a key that is already present, so a duplicate is dropped
         * before it reaches taskQueue.
         */
        public void enqueue(DownloadTask task) {
            if (pendingKeys.add(task.buildKey())) {
                try {
                    taskQueue.put(task);
                } catch (InterruptedException e) {
                    ALog.printStackTrace(e);
                }
            }
        }

        public boolean isRunning() {
            synchronized (this) {
                return running;
            }
        }

        /**
         * Schedules run on a GnSchedulers child thread and sets running inside the same lock that
         * isRunning reads.
         */
        public void start() {
            synchronized (this) {
                GnSchedulers.child(this);
                running = true;
            }
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // Blocks until a task arrives, so an idle worker waits instead of spinning.
                    currentTask = taskQueue.take();
                    if (currentTask == null) break;
                    // The key is copied into a final local because currentTask is overwritten by
                    // the next take before the asynchronous callback fires. downloadChapter only
                    // schedules the write and returns, so the loop goes straight back to take.
                    final String key = currentTask.buildKey();
                    // The download result is ignored here. The key is removed once the
                    // download has finished.
                    downloadChapter(currentTask.book, currentTask.chapter, new DownLoadListener() {
                        @Override
                        public void onLoaded(LoadResult result) {
                            pendingKeys.remove(key);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception, including an interrupted take, ends the worker. Clearing running
                // lets the next enqueueDownload start a new one.
                ALog.printStackTrace(e);
                synchronized (this) {
                    running = false;
                }
            }
        }
    }

    /**
     * Write the chapter content to a local file and save the chapter to the db.
     *
     * @param book     . book of chapter
     * @param chapter  . chapter with content
     * @param listener . call back.
     */
    public final void downloadChapter(Book book, Chapter chapter, DownLoadListener listener) {
        // The checks, the file write and the database work all run on a GnSchedulers child thread.
        // The listener is called from that thread, never from the caller's thread.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A null book or chapter, empty content, or content of 10 characters or fewer
                // skips the write and falls through to code 17.
                if (book != null && chapter != null && !TextUtils.isEmpty(chapter.content) && chapter.content.length() > 10) {
                    // For bookId B and chapter id 45 the path is bookDir + "B/45.kf".
                    String localPath = bookDir + book.bookId + "/" + chapter.id + ".kf";
                    // Makes the file end with a line break. For example, "abc" is written as
                    // "abc\n".
                    if (!chapter.content.endsWith("\n")) {
                        chapter.content = chapter.content + "\n";
                        LogUtils.d("downloadPayChapter: change line");
                    }
                    if (FileUtils.writeToLocalContent(chapter.content, localPath)) {
                        // An existing row is updated in place, so fields not assigned below keep
                        // their stored values. A new row is inserted from the incoming chapter as
                        // it is, so charged keeps the incoming value there rather than being set
                        // to true.
                        Chapter dbChapter = DBUtils.getChapterInstance().findChapterInfo(book.bookId, chapter.id);
                        if (dbChapter == null) {
                            chapter.isDownload = "0";
                            chapter.filePath = localPath;
                            DBUtils.getChapterInstance().insertChapter(chapter);
                        } else {
                            dbChapter.isDownload = "0";
                            dbChapter.charged = true;
                            dbChapter.filePath = localPath;
                            dbChapter.buyWay = chapter.buyWay;
                            dbChapter.payWay = chapter.payWay;
                            dbChapter.consumeType = chapter.consumeType;
                            dbChapter.note = chapter.note;
                            dbChapter.type = chapter.type;
                            dbChapter.formatType = chapter.formatType;
                            dbChapter.cdn = chapter.cdn;
                            DBUtils.getChapterInstance().updateChapter(dbChapter);
                        }
                        if (listener != null) {
                            listener.onLoaded(new LoadResult(1));
                        }
                        // Returns so that the failure callback below does not run as well. The
                        // listener gets exactly one result.
                        return;
                    }
                }
                if (listener != null) {
                    // Reported both for rejected input and for a failed file write.
                    // LoadResult.isSuccess is true only for code 1.
                    listener.onLoaded(new LoadResult(17));
                }
            }
        });
    }

    /**
     * Enqueue a chapter download task.
     */
    public final void enqueueDownload(Book book, Chapter chapter) {
        // Starts the worker, or restarts it after it died on an exception, before the task is
        // queued, so the task does not sit in the queue with no consumer.
        if (!downloadQueue.isRunning()) {
            downloadQueue.start();
        }
        downloadQueue.enqueue(new DownloadTask(book, chapter));
    }

    /**
     * Load a chapter
     *
     * @param book         . book of chapter
     * @param chapterId    . chapter Id
     * @param clickPosInfo . position info
     * @param listener     . call back.
     */
    public void loadSingleChapter(Book book, long chapterId, int consumeType, String clickPosInfo, LoadSingleChapterListener listener) {
        // Every outcome is reported through the listener, so a null listener ends the call without
        // doing anything.
        if (listener == null) return;

        // A null book, or one that isCanShow rejects, is reported as onStop rather than onError.
        if (book == null || !book.isCanShow()) {
            listener.onStop();
            return;
        }

        // source is book.readerFrom parsed as JSON with "from" set to "READER". For example,
        // {"x":1} becomes {"x":1,"from":"READER"}. It stays empty when readerFrom is empty or is
        // not valid JSON.
        String source = "";
        if (!TextUtils.isEmpty(book.readerFrom)) {
            try {
                JSONObject jsonObject = new JSONObject(book.readerFrom);
                jsonObject.put("from", "READER");
                source = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        // LoadChapterOrderListener handles the response. It writes the first returned chapter and
        // queues the others except chapterId.
        requestChapterOrderById(book.bookId, consumeType, chapterId, source, clickPosInfo,
                new LoadChapterOrderListener(this, listener, book, chapterId));
    }


    /**
     * Unlike loadSingleChapter, a null book returns without any callback. chapter must not be
     * null, because its id is read below.
     */
    public void loadChapterWithOrder(Book book, Chapter chapter, boolean preOrder, boolean preload, String clickPosInfo, boolean fromReader, LoadSingleChapterListener listener) {
        if (listener == null) return;
        if (book == null) return;
        if (!book.isCanShow()) {
            listener.onStop();
            return;
        }

        List<Long> list = new ArrayList<>();
        list.add(chapter.id);

        // The book's auto-pay setting is looked up only when preOrder is true; otherwise the
        // request is sent with false.
        boolean autoPay = false;
        if (preOrder) {
            autoPay = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        }

        String source = "";
        if (!TextUtils.isEmpty(book.readerFrom)) {
            try {
                JSONObject jsonObject = new JSONObject(book.readerFrom);
                // Here "from" is set to clickPosInfo, not to the fixed "READER" used by the other
                // two request builders.
                jsonObject.put("from", clickPosInfo);
                source = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        // Requests exactly one chapter, with count 1 and a list holding only its id.
        // PayChapterOrderListener writes it and queues any other chapters that come back.
        requestChapterOrderByIds(book.bookId, 1, list, autoPay, preload, source, fromReader,
                new PayChapterOrderListener(this, listener, book, chapter));
    }


    /**
     * Preload the chapters that follow the given chapter.
     *
     * @param book
     * @param curChapterId
     */
    public void preloadChapters(final Book book, long curChapterId) {
        // Preloading runs only for books whose bookfrom is 1 and that isCanShow accepts.
        if (book == null || book.bookfrom != 1 || !book.isCanShow()) {
            return;
        }

        Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(book.bookId, curChapterId);
        // The preload starts at the chapter after the current one. When the current chapter is the
        // last, there is no next chapter and nothing is requested.
        final Chapter next = DBUtils.getChapterInstance().findNextChapterInfo(chapterInfo);
        if (next == null) {
            return;
        }
        try {
            // The stored preload count, which order responses refresh through SpData, sets how
            // many chapters from next are looked up.
            int number = SpData.getDzPayPreloadNum();
            List<Chapter> list = DBUtils.getChapterInstance().findPrevLoadChapterInfo(next, number);
            if (ListUtils.isEmpty(list)) return;
            ArrayList<Long> chapterIds = new ArrayList<>();
            for (Chapter chapter : list) {
                chapterIds.add(chapter.id);
            }

            boolean autoPay = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);


            String source = "";
            if (!TextUtils.isEmpty(book.readerFrom)) {
                try {
                    JSONObject jsonObject = new JSONObject(book.readerFrom);
                    jsonObject.put("from", "READER");
                    source = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            // Sent with preload false and fromReader false. onStart and onError are empty, so a
            // failed preload is silent.
            requestChapterOrderByIds(book.bookId, chapterIds.size(), chapterIds, autoPay, false, source, false, new LoadChapterAndOrderListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onOrderLoaded(ChapterOrderInfo info) {
                    if (info != null) {
                        // The count is stored only when it is positive. The two listener classes
                        // store preloadCount even when it is 0.
                        if(info.preloadCount>0) {
                            SpData.setDzPayPreloadNum(info.preloadCount);
                        }
                        if (info.orderInfo != null) {
                            SpData.setUserCoins(info.orderInfo.coins + "");
                            SpData.setUserBonus(info.orderInfo.bonus + "");
                        }

                        if (!ListUtils.isEmpty(info.list)) {
                            logLoad("PreLoad size：" + info.list.size());
                            // Saves the returned chapters for the book before their file writes
                            // are queued. The queue then drops any chapter that is already
                            // waiting.
                            getInstance().saveChaptersForBook(info.list, book.bookId, false);
                            for (Chapter chapter : info.list) {
                                enqueueDownload(book, chapter);
                            }

                        }


                    }
                }
            });

        } catch (Exception e) {
            // Any exception from the database lookups or from building the request is logged and
            // swallowed.
            ALog.printStackTrace(e);
        }

    }


    /**
     * Receives code 1 on success or 17 on failure, called on the background thread that
     * downloadChapter used.
     */
    public interface DownLoadListener {
        void onLoaded(LoadResult result);
    }

    public void quickOpenBook(String bookId, long chapterId, QuickOpenBookListener listener) {

        if (listener == null) return;

        // onStart is sent before validation, so every onFail, including the one for an empty
        // bookId, follows an onStart.
        listener.onStart();
        if (TextUtils.isEmpty(bookId)) {
            listener.onFail("BookId为空");
            return;
        }


        RequestApiLib.getInstance().getQuickBook(bookId, chapterId, new BaseObserver<QuickBookModel>() {
            @Override
            public void onFailure(int code, String msg) {
                listener.onFail("Quick open fail " + msg);
            }

            @Override
            public void onSuccess(QuickBookModel data) {
                // Fails when the response, its book or its chapter list is missing.
                if (data == null || data.book == null || ListUtils.isEmpty(data.list)) {
                    logLoad("Book or chapter list is null");
                    listener.onFail("Book or chapter list is null");
                    return;
                }
                for(Chapter chapter : data.list) {
                    if(chapter!=null) {
                        // Only the requested chapter is checked. A paid chapter, one whose price
                        // is above 0, may come without content and still continue.
                        if (chapterId == chapter.id) {
                            // A free requested chapter must come with its content
                            if (chapter.price <= 0 && TextUtils.isEmpty(chapter.content)) {
                                logLoad("Chapter content is null");
                                listener.onFail("First Chapter content is null");
                                return;
                            }
                        }
                    }
                }



                //Save book to db.
                Book cacheBook = DBUtils.getBookInstance().findBookInfo(bookId);
                // The book row and its list and content versions are inserted only when the book
                // is not cached. An existing row is left as it is.
                if (cacheBook == null) {
                    Book book = data.book;
                    book.chapterListVersion = data.chapterListVersion;
                    book.chapterContentVersion = data.chapterContentVersion;
                    DBUtils.getBookInstance().insertBook(book);
                }


                // Becomes true once any chapter file has been written, even if other writes fail.
                boolean isSuccess = false;

                List<Chapter> list = data.list;
                Chapter readChapter = null;
                // readChapter ends as the last chapter whose file was written. That chapter is
                // passed to onSuccess.
                for (int i = 0; i < list.size(); i++) {
                    Chapter chapter = list.get(i);
                    if (chapter != null) {
                        if (!TextUtils.isEmpty(chapter.content)) {
                            String localPath = bookDir + bookId + "/" + chapter.id + ".kf";
                            if (!chapter.content.endsWith("\n")) {
                                chapter.content = chapter.content + "\n";
                                LogUtils.d("quickOpenBook: change line");
                            }
                            if (FileUtils.writeToLocalContent(chapter.content, localPath)) {
                                //save to local.
                                isSuccess = true;
                                readChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapter.id);
                                if (readChapter == null) {
                                    chapter.isDownload = "0";
                                    chapter.filePath = localPath;
                                    DBUtils.getChapterInstance().insertChapter(chapter);
                                    readChapter = chapter;
                                } else {
                                    readChapter.isDownload = "0";
                                    readChapter.filePath = localPath;
                                    readChapter.buyWay = chapter.buyWay;
                                    readChapter.payWay = chapter.payWay;
                                    readChapter.consumeType = chapter.consumeType;
                                    readChapter.note = chapter.note;
                                    readChapter.type = chapter.type;
                                    readChapter.formatType = chapter.formatType;
                                    readChapter.cdn = chapter.cdn;
                                    DBUtils.getChapterInstance().updateChapter(readChapter);
                                }
                            }
                        } else {
                            // A chapter without content is stored as list data only: it is
                            // inserted, or the listed fields are copied onto the existing row.
                            // filePath and isDownload stay unchanged.
                            Chapter dbChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapter.id);
                            if (dbChapter == null) {
                                DBUtils.getChapterInstance().insertChapter(chapter);
                            } else {
                                dbChapter.id = chapter.id;
                                dbChapter.nextChapterId = chapter.nextChapterId;
                                dbChapter.prevChapterId = chapter.prevChapterId;
                                dbChapter.chapterName = chapter.chapterName;
                                dbChapter.index = chapter.index;
                                dbChapter.price = chapter.price;
                                dbChapter.buyWay = chapter.buyWay;
                                dbChapter.payWay = chapter.payWay;
                                dbChapter.consumeType = chapter.consumeType;
                                dbChapter.type = chapter.type;
                                dbChapter.cdn = chapter.cdn;
                                // isRead is copied only when the incoming value is "0", so a
                                // stored read state is not overwritten by any other value.
                                if ("0".equals(chapter.isRead)) {
                                    dbChapter.isRead = chapter.isRead;
                                }
                                dbChapter.charged = chapter.charged;

                                DBUtils.getChapterInstance().updateChapter(dbChapter);
                            }

                        }
                    }
                }

                // When chapterId > 0 and no file was written, the open is retried once with
                // chapterId 0. The retry cannot retry again, and it calls onStart a second time.
                if (isSuccess) {
                    listener.onSuccess(bookId, readChapter);
                } else {
                    if (chapterId > 0) {
                        //If load fail && chapterId>0, try 0
                        quickOpenBook(bookId, 0, listener);
                    } else {
                        // Reached when nothing was written and chapterId is 0 or less, which
                        // includes the retry itself.
                        listener.onFail("Chapter content is null");
                    }
                }

            }
        });
    }

    public interface QuickOpenBookListener {
        void onStart();

        void onSuccess(String bookId, Chapter readChapter);

        void onFail(String msg);
    }


    /**
     * call back method
     */
    public interface LoadSingleChapterListener {
        /**
         * Sent before the order request starts, forwarded by the order listener classes.
         */
        void onStart();

        /**
         * Sent by BookLoader only when the book is null or cannot be shown; no request is made
         * then.
         */
        void onStop();

        void onError(int code, String message);

        /**
         * chapter loaded
         *
         * @param data
         */
        void onChapterLoaded(ChapterOrderInfo data);

        /**
         * need to login
         *
         * @param data
         */
        void onNeedLogin(ChapterOrderInfo data);

        /**
         * need to pay
         *
         * @param data
         */
        void onNeedOrder(ChapterOrderInfo data);

    }

}
