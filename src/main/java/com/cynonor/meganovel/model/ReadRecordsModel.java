/*
 * Public paging fields, current and pages, with a list of reading records. Each record has book
 * fields, a progress string, a recommend flag and session data.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ReadRecordsModel implements Serializable {
    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {
        /**
         * The only private field of a record; it can be read through getRecommendSource but has no
         * setter.
         */
        private String recommendSource;
        public String bookId;
        public String bookName;
        public int bookType;
        public String cover;
        public String experimentId;
        public String ext;
        public String moduleId;
        public PromotionInfo promotionInfo;
        public String recentlyProgress;
        public boolean recommend;
        public String sessionId;

        public String getRecommendSource() {
            return recommendSource;
        }
    }
}
