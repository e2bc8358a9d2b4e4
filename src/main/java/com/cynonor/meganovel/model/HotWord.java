/*
 * Describes a hot word entry: action and actionType strings, an int bookType, a hotStatus string
 * and tags, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class HotWord implements Serializable {
    private String action;
    private String actionType;
    private int bookType;
    private String hotStatus;
    /**
     * Stored as a single string; this class does not split it.
     */
    private String tags;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public int getBookType() {
        return bookType;
    }

    public String getHotStatus() {
        return hotStatus;
    }

    public String getTags() {
        return tags;
    }
}
