/*
 * Holds a status code, a long timeToEnd and a popUp string.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class FollowUpTaskListInfo implements Serializable {
    private int status;
    private long timeToEnd;
    private String popUp;

    public int getStatus() {
        return status;
    }

    public long getTimeToEnd() {
        return timeToEnd;
    }

    /**
     * timeToEnd is the only field with a setter; status and popUp keep the values they were filled
     * with.
     */
    public void setTimeToEnd(long timeToEnd) {
        this.timeToEnd = timeToEnd;
    }

    public String getPopUp() {
        return popUp;
    }
}
