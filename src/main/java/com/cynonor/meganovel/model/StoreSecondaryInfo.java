/*
 * Holds a secondary store page: a ColumnVoBean with the column name and style, and an ItemPageBean
 * with one page of RecordsBean entries, its current page and page count. All fields are read-only
 * through getters and are null when absent.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class StoreSecondaryInfo implements Serializable {
    private ColumnVoBean columnVo;
    private ItemPageBean itemPage;

    public ColumnVoBean getColumnVo() {
        return columnVo;
    }

    public ItemPageBean getItemPage() {
        return itemPage;
    }

    public static class ColumnVoBean implements Serializable {
        private String columnName;
        private String style;

        public String getColumnName() {
            return columnName;
        }

        public String getStyle() {
            return style;
        }
    }

    public static class ItemPageBean implements Serializable {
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
