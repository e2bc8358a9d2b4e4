/*
 * Turns app events about the shelf, orders, chapter ends, comments and content exposure into
 * Firebase Analytics events. Each public method picks an event name and passes parameter names and
 * values in turn to log. log packs them into a Bundle of strings and sends it, or does nothing
 * while no application object is set. getV3LogParams sends nothing; it only returns GnLog's common
 * fields for a different log service.
 */
package com.cynonor.meganovel.log;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;

import java.util.HashMap;

/**
 * Reading, ordering, shelf and comment events sent to Firebase Analytics.
 */
public class ThirdLog {

    /**
     * The common fields every log of the log service carries; the caller adds its own.
     */
    public static HashMap<String, Object> getV3LogParams() {
        return GnLog.getCommonParams();
    }

    public static void addShelfLog(String bookId) {
        log("add_shelf", "bookId", bookId);
    }

    public static void removeBookFromShelf(Book book) {
        // A null book sends no event at all rather than one with empty fields.
        if (book == null) {
            return;
        }
        // Each name comes directly before its value. Dropping one string would shift every later
        // pair.
        log("remove_shelf", "bookId", book.bookId, "bookName", book.bookName);
    }

    public static void orderShow(String bookId, String chapterId, String bonus, String coins, String price,
                                 String orderState, String chapterIndex, String unit) {
        // orderShow and orderClick send the same eight parameters and differ only in the event
        // name.
        log("order_show", "bookId", bookId, "chapterId", chapterId, "bonus", bonus, "coins", coins,
                "price", price, "orderState", orderState, "chapterIndex", chapterIndex, "unit", unit);
    }

    public static void orderClick(String bookId, String chapterId, String bonus, String coins, String price,
                                  String orderState, String chapterIndex, String unit) {
        log("order_click", "bookId", bookId, "chapterId", chapterId, "bonus", bonus, "coins", coins,
                "price", price, "orderState", orderState, "chapterIndex", chapterIndex, "unit", unit);
    }

    public static void bulkOrderShow(String bookId, String chapterId, String bonus, String coins, String price,
                                     String buyText, String chapterIndex) {
        // The bulk events carry buyText where the single-order events carry orderState and unit.
        log("bulk_order_show", "bookId", bookId, "chapterId", chapterId, "bonus", bonus, "coins", coins,
                "price", price, "buyText", buyText, "chapterIndex", chapterIndex);
    }

    public static void bulkOrderClick(String bookId, String chapterId, String bonus, String coins, String price,
                                      String buyText, String chapterIndex) {
        log("bulk_order_click", "bookId", bookId, "chapterId", chapterId, "bonus", bonus, "coins", coins,
                "price", price, "buyText", buyText, "chapterIndex", chapterIndex);
    }

    public static void readerChapterEnd(Chapter chapter, String wordNum, String readTime) {
        // A null chapter sends no event.
        if (chapter == null) {
            return;
        }
        // The numbers are turned into text with String.valueOf because log takes only strings.
        log("reader_chapter_end", "bookId", chapter.bookId, "chapterId", String.valueOf(chapter.id),
                "chapterIndex", String.valueOf(chapter.index), "wordNum", wordNum, "readTime", readTime);
    }

    public static void logBookComment(String bookId, String rate) {
        log("book_comment", "bookId", bookId, "rate", rate);
    }

    public static void logChapterComment(String bookId, long chapterId) {
        // The long chapterId is sent as text, for example 42 becomes "42".
        log("chapter_comment", "bookId", bookId, "chapterId", String.valueOf(chapterId));
    }

    public static void logParagraphComment(String bookId, String chapterId) {
        log("paragraph_comment", "bookId", bookId, "chapterId", chapterId);
    }

    public static void logReplyComment(String bookId, String commentId) {
        log("reply_comment", "bookId", bookId, "commentId", commentId);
    }

    public static void logNewExposure(String origin, String action, String channelId, String channelName,
                                      String channelPos, String columnId, String columnName, String columnPos,
                                      String contentId, String contentName, String contentPos, String contentType,
                                      String triggerTime) {
        // Thirteen name and value pairs are sent. A new parameter must be added as a name followed
        // by its value so the pairs stay aligned.
        log("new_exposure", "origin", origin, "action", action, "channelId", channelId, "channelName", channelName,
                "channelPos", channelPos, "columnId", columnId, "columnName", columnName, "columnPos", columnPos,
                "contentId", contentId, "contentName", contentName, "contentPos", contentPos,
                "contentType", contentType, "triggerTime", triggerTime);
    }

    /**
     * keyValues holds names and values in turn; null values are sent as "".
     */
    private static void log(String event, String... keyValues) {
        // Without an application object there is no context for FirebaseAnalytics, so the event is
        // dropped silently.
        if (Global.getApplication() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only complete pairs are sent. For example, with ("a", "1", "b") the loop stops after a=1
        // and the extra "b" is ignored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null value is sent as "", so the parameter still shows up in the event.
            bundle.putString(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        // Uses the application context for getInstance, so the call does not depend on any
        // activity.
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(event, bundle);
    }
}
