/*
 * Static access point to the book, bookmark, chapter and search table managers. Each getter
 * forwards to that manager's own getInstance and adds no state or logic, so callers get whatever
 * instance those methods return.
 */
package com.cynonor.meganovel.db;

import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.BookMarkManager;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.db.manager.SearchManager;

/**
 * Hands out the table managers.
 */
public class DBUtils {

    public static BookManager getBookInstance() {
        return BookManager.getInstance();
    }

    public static BookMarkManager getBookMarkInstance() {
        return BookMarkManager.getInstance();
    }

    public static ChapterManager getChapterInstance() {
        return ChapterManager.getInstance();
    }

    public static SearchManager getSearchInstance() {
        return SearchManager.getInstance();
    }
}
