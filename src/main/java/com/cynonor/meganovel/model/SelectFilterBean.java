/*
 * Holds the three choices of a filter (chapter size, popularity and status), each as an id paired
 * with a display name. Every field has a getter and a setter. The setters do not check that an id
 * and its name are set together, so a caller changing one should change the other as well.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SelectFilterBean implements Serializable {
    /**
     * All six fields start null and stay null until their setter is called.
     */
    private String chapterSizeId;
    private String chapterSizeName;
    private String popularId;
    private String popularName;
    private String statusId;
    private String statusName;

    public String getChapterSizeId() {
        return chapterSizeId;
    }

    public String getChapterSizeName() {
        return chapterSizeName;
    }

    public String getPopularId() {
        return popularId;
    }

    public String getPopularName() {
        return popularName;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setChapterSizeId(String chapterSizeId) {
        this.chapterSizeId = chapterSizeId;
    }

    public void setChapterSizeName(String chapterSizeName) {
        this.chapterSizeName = chapterSizeName;
    }

    public void setPopularId(String popularId) {
        this.popularId = popularId;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
