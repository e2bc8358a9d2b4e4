/*
 * Holds one page of RecordInfo entries with the current page number and page count. All three
 * fields are read-only, and the list is returned as stored.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RecordModel implements Serializable {
    private int current;
    private int pages;
    private List<RecordInfo> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }
}
