/*
 * Holds a list of history strings and a ContentBean with a current index, a page count and a
 * RecordsBean list, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RankHistoryModel implements Serializable {
    private ContentBean content;
    private List<String> historyList;

    public ContentBean getContent() {
        return content;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    /**
     * This ContentBean is its own type, separate from RankModel.ContentBean even though the fields
     * match.
     */
    public static class ContentBean implements Serializable {
        private int current;
        private int pages;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
