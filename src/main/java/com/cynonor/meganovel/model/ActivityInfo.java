/*
 * Serializable record of an activity's descriptive strings plus a list of user avatar strings.
 * Every field is read through a getter, and only the avatar list can be replaced after the object
 * is filled in.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ActivityInfo implements Serializable {
    private String activityDesc;
    private String activityName;
    private String activityStatus;
    private String bgImg;
    private String id;
    private String maxAwardAmountDisplay;
    private String mlink;
    /**
     * Held by reference: setUserAvatars stores the caller's list as is, and getUserAvatars returns
     * that same object, so edits made by either side are visible to the other. It stays null until
     * something assigns it.
     */
    private List<String> userAvatars;

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getId() {
        return id;
    }

    public String getMaxAwardAmountDisplay() {
        return maxAwardAmountDisplay;
    }

    public List<String> getUserAvatars() {
        return userAvatars;
    }

    public void setUserAvatars(List<String> userAvatars) {
        this.userAvatars = userAvatars;
    }

    public String getMlink() {
        return mlink;
    }
}
