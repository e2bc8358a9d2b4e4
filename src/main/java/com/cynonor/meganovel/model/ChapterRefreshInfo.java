/*
 * Read-only serializable holder of an int chapterContentVersion and a list of boxed Long values.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ChapterRefreshInfo implements Serializable {
    private int chapterContentVersion;
    /**
     * The elements are boxed Longs, so unboxing a null element throws a NullPointerException.
     */
    private List<Long> chapterList;

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public List<Long> getChapterList() {
        return chapterList;
    }
}
