/*
 * Three int values, historicalMission, ongoingTask and showRedDit, exposed read-only; this class
 * puts no limit on their ranges.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class FollowUpTaskInfo implements Serializable {
    private int historicalMission;
    private int ongoingTask;
    private int showRedDit;

    public int getHistoricalMission() {
        return historicalMission;
    }

    public int getOngoingTask() {
        return ongoingTask;
    }

    public int getShowRedDit() {
        return showRedDit;
    }
}
