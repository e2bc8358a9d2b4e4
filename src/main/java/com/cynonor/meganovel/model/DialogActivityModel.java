/*
 * Serializable holder for a dialog payload: a list of Info entries plus a notification id, a URL
 * string, a notice count, an award count and a flag. Top-level fields are read through getters,
 * and lastNotificationsId is the only one with a setter. Each nested Info carries display fields
 * such as colors, images, text, a start and end time and a tracking bean. Four Info fields
 * (action, actionType, coverPath, imgPath) have setters so callers can rewrite them; the rest are
 * read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class DialogActivityModel implements Serializable {
    /**
     * Unlike the other top-level fields, this one can be overwritten through
     * setLastNotificationsId.
     */
    private int lastNotificationsId;
    /**
     * May be null if nothing filled it; getActivities returns this same list object, so a caller
     * that changes the list changes this model.
     */
    private List<Info> activities;
    private String christmasUrl;
    private int newNoticeNewsCount;
    private int signAward;
    private boolean hasWaitUnlockBook;

    public List<Info> getActivities() {
        return activities;
    }

    public String getChristmasUrl() {
        return christmasUrl;
    }

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public int getSignAward() {
        return signAward;
    }

    public boolean isHasWaitUnlockBook() {
        return hasWaitUnlockBook;
    }

    /**
     * Plain assignment with no check, so any int, including zero or a negative value, is stored.
     */
    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }

    /**
     * One entry of the activities list; it is serializable on its own, so an entry can be
     * serialized apart from the enclosing model.
     */
    public static class Info implements Serializable {
        private String action;
        private String actionType;
        private String coverPath;
        private String imgPath;
        private String backgroundColor;
        private int bonus;
        private String bookCover;
        private String buttonFontColor;
        private String description;
        /**
         * Stored as a long next to startTime; this class keeps both values and compares neither.
         */
        private long endTime;
        private String fontColor;
        private String id;
        private String img;
        private int imgStyle;
        private int independentButton;
        private String introduction;
        private String layerId;
        private String linkedActivityId;
        private String logExtStr;
        private String name;
        private String position;
        private int skipTime;
        private long startTime;
        /**
         * Nested tracking object, returned as-is by getTrack and null when never set.
         */
        private TracksBean track;

        public String getAction() {
            return action;
        }

        public String getActionType() {
            return actionType;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public int getBonus() {
            return bonus;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getButtonFontColor() {
            return buttonFontColor;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getImgPath() {
            return imgPath;
        }

        public int getImgStyle() {
            return imgStyle;
        }

        public int getIndependentButton() {
            return independentButton;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLayerId() {
            return layerId;
        }

        public String getLinkedActivityId() {
            return linkedActivityId;
        }

        public String getLogExtStr() {
            return logExtStr;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public int getSkipTime() {
            return skipTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public TracksBean getTrack() {
            return track;
        }

        /**
         * Only action, actionType, coverPath and imgPath have setters; each assigns its argument
         * as given, null included.
         */
        public void setAction(String action) {
            this.action = action;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
