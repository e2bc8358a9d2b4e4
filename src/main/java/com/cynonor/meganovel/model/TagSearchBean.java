/*
 * Carries a tag search result: a list of LabelsBean labels and a PageBean page of RecordsBean
 * records. PageBean keeps current and pages as long, unlike the int page numbers in RecordModel
 * and SearchResultModel.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class TagSearchBean implements Serializable {
    private List<LabelsBean> labels;
    private PageBean page;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private long current;
        private long pages;
        private List<RecordsBean> records;

        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
