/*
 * Serializable book detail that bundles a WriteBookDetailInfo with a list of activity id strings
 * and a list of WriterActivitiesItemInfo entries, each null while unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WriterBookDetail implements Serializable {
    private List<String> activityIds;
    private List<WriterActivitiesItemInfo> activityInfo;
    private WriteBookDetailInfo book;

    public List<String> getActivityIds() {
        return activityIds;
    }

    public List<WriterActivitiesItemInfo> getActivityInfo() {
        return activityInfo;
    }

    public WriteBookDetailInfo getBook() {
        return book;
    }
}
