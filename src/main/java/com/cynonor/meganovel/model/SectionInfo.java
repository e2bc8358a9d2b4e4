/*
 * Describes one section of a store page: its action, view type, ids, timing fields, style flags
 * and a list of StoreItemInfo items. Four setters (action, actionType, name, viewType) let code
 * shape a section. setExtInfo stores the layer id and fills in a log extension on items that lack
 * one. items is public, so it can be read or replaced directly as well as through getItems.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class SectionInfo implements Serializable {
    private String action;
    private String actionType;
    private String name;
    private int viewType;
    private int channelId;
    private int columnId;
    private long endTime;
    private long expireEndTime;
    private String index;
    private String layerId;
    private boolean promotionTimeFlag;
    private int showPv;
    private int slide;
    private String style;
    /**
     * containsData is a stored flag with no setter. Unlike SearchSuggestModel.containsData, which
     * is computed from its list, it is never recomputed from items.
     */
    private boolean containsData;
    private boolean keyBookRecommend;
    private boolean more;
    /**
     * Any code can replace this public list, and setExtInfo works on whatever list is in place at
     * the moment of the call.
     */
    public List<StoreItemInfo> items;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getColumnId() {
        return columnId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpireEndTime() {
        return expireEndTime;
    }

    public String getIndex() {
        return index;
    }

    public List<StoreItemInfo> getItems() {
        return items;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getName() {
        return name;
    }

    public boolean getPromotionTimeFlag() {
        return promotionTimeFlag;
    }

    public int getShowPv() {
        return showPv;
    }

    public int getSlide() {
        return slide;
    }

    public String getStyle() {
        return style;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isContainsData() {
        return containsData;
    }

    public boolean isKeyBookRecommend() {
        return keyBookRecommend;
    }

    public boolean isMore() {
        return more;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Keeps the layer id of the page and hands the log extension to items that carry none.
     */
    public void setExtInfo(String layerId, String logExt) {
        // layerId is stored before the guard, so it is kept even when items is null or logExt is
        // null or empty.
        this.layerId = layerId;
        // Without items or a non-empty logExt there is nothing to hand down, so returning here
        // leaves every item's ext unchanged.
        if (items == null || logExt == null || logExt.isEmpty()) {
            return;
        }
        for (StoreItemInfo item : items) {
            // Null items are skipped, and an item with a non-empty ext keeps it. For example, with
            // logExt "a", items whose ext is null, "" and "b" end with "a", "a" and "b".
            if (item != null && (item.getExt() == null || item.getExt().isEmpty())) {
                item.setExt(logExt);
            }
        }
    }
}
