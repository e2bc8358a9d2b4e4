/*
 * Read-only serializable wrapper around a list of SimpleChapter, which may be null.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ChapterWaitModel implements Serializable {
    private List<SimpleChapter> list;

    public List<SimpleChapter> getList() {
        return list;
    }
}
