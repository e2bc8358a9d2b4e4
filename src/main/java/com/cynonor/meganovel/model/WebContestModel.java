/*
 * Serializable wrapper around one ContestModel, returned by getWebContestActivities and null while
 * unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WebContestModel implements Serializable {
    private ContestModel webContestActivities;

    public ContestModel getWebContestActivities() {
        return webContestActivities;
    }
}
