/*
 * Carries a search response in three parts: hot words, a recommendation SectionInfo, and a
 * ResultInfo page of RecordsBean matches with the current page, page count and total. All fields
 * are read-only through getters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class SearchResultModel implements Serializable {
    private List<HotWord> hotWords;
    private SectionInfo recommendInfo;
    private ResultInfo resultInfo;

    public List<HotWord> getHotWords() {
        return hotWords;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    /**
     * Nothing here ties total to the size of records, so one page's list can hold fewer entries
     * than total.
     */
    public static class ResultInfo implements Serializable {
        private int current;
        private int pages;
        private List<RecordsBean> records;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
