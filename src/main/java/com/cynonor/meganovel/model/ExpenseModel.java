/*
 * Holds a current index, a page count and a list of ExpenseRecordInfo records, each exposed
 * through a getter only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ExpenseModel implements Serializable {
    private int current;
    private int pages;
    private List<ExpenseRecordInfo> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ExpenseRecordInfo> getRecords() {
        return records;
    }
}
