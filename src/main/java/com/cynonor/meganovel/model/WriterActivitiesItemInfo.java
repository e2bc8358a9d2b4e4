/*
 * Serializable activity entry (name, id, maxAwardAmount, mlink, mutexType) read through getters,
 * plus a selectItem flag that can be changed.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WriterActivitiesItemInfo implements Serializable {
    /**
     * selectItem alone has a setter, so code can toggle it after loading; it starts false and is
     * serialized with the other fields.
     */
    private boolean selectItem;
    private String activityName;
    private int id;
    private int maxAwardAmount;
    private String mlink;
    private int mutexType;

    public String getActivityName() {
        return activityName;
    }

    public int getId() {
        return id;
    }

    public int getMaxAwardAmount() {
        return maxAwardAmount;
    }

    public String getMlink() {
        return mlink;
    }

    public int getMutexType() {
        return mutexType;
    }

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }
}
