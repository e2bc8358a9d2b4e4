/*
 * Holds rank categories and a ContentBean page of records; checkSupport prunes both lists in place
 * on this object.
 */
package com.cynonor.meganovel.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RankModel implements Serializable {
    private ContentBean content;
    private List<RankItemBean> rankCategoryList;

    public ContentBean getContent() {
        return content;
    }

    public List<RankItemBean> getRankCategoryList() {
        return rankCategoryList;
    }

    /**
     * Drops null ranks and ranks without an id, and null records, so the screen can read both lists
     * without further checks.
     */
    public void checkSupport() {
        if (rankCategoryList != null) {
            // An explicit iterator is used because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator<RankItemBean> it = rankCategoryList.iterator();
            while (it.hasNext()) {
                RankItemBean item = it.next();
                // TextUtils.isEmpty treats a null id and a zero-length id alike, so either one
                // drops the item.
                if (item == null || TextUtils.isEmpty(item.getRankId())) {
                    // Removal happens in place, so an unmodifiable list would throw
                    // UnsupportedOperationException here.
                    it.remove();
                }
            }
        }
        if (content != null && content.getRecords() != null) {
            // removeAll with a singleton of null deletes every null entry, not just the first; for
            // example, [a, null, b, null] becomes [a, b].
            content.getRecords().removeAll(Collections.singleton(null));
        }
    }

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
