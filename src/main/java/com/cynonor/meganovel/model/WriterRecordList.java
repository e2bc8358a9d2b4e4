/*
 * Serializable wrapper holding a list of WriterRecordListItem records, null while unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WriterRecordList implements Serializable {
    private List<WriterRecordListItem> records;

    public List<WriterRecordListItem> getRecords() {
        return records;
    }
}
