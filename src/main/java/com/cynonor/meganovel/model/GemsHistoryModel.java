/*
 * Holds a gem count, a history wrapper and a grant list. History records sit one level down:
 * getGemHistorys().getRecords() yields RecordBean items, each with a display string, a long record
 * time and a title. GrantListBean pairs a name with a count. All fields are read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class GemsHistoryModel implements Serializable {
    private int gemCount;
    private GemHistorysBean gemHistorys;
    private List<GrantListBean> grantList;

    public int getGemCount() {
        return gemCount;
    }

    public GemHistorysBean getGemHistorys() {
        return gemHistorys;
    }

    public List<GrantListBean> getGrantList() {
        return grantList;
    }

    public static class GemHistorysBean implements Serializable {
        private List<RecordBean> records;

        public List<RecordBean> getRecords() {
            return records;
        }
    }

    public static class GrantListBean implements Serializable {
        private int count;
        private String name;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }
    }

    public static class RecordBean implements Serializable {
        /**
         * This count is a display string, separate from the int gemCount at the top level, and
         * this class does no arithmetic on it.
         */
        private String gemCountDisplay;
        private long recordTime;
        private String title;

        public String getGemCountDisplay() {
            return gemCountDisplay;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
