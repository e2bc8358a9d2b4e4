/*
 * Holds a current index, a page count and a list of ContestActivity records, each exposed through
 * a getter only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ContestModel implements Serializable {
    private int current;
    private int pages;
    private List<ContestActivity> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ContestActivity> getRecords() {
        return records;
    }
}
