/*
 * Serializable list of entries, each pairing a book id with a flag for whether that book has a new
 * chapter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class UpDataBookModel implements Serializable {
    public List<UpDataBook> list;

    public static class UpDataBook implements Serializable {
        public String bookId;
        public boolean hasNewChapter;
    }
}
