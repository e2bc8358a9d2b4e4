/*
 * A ranked book entry: action type, book id, name, cover, a view count display string and a
 * PromotionInfo, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class RankItemsInfo implements Serializable {
    private String actionType;
    private String bookId;
    private String bookName;
    private String cover;
    /**
     * Null when never filled, so callers must check it before reading its fields.
     */
    private PromotionInfo promotionInfo;
    private String viewCountDisplay;

    public String getActionType() {
        return actionType;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCover() {
        return cover;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }
}
