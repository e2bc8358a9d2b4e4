/*
 * Read-only holder for one contest activity: an ActivityInfo, two lists of ContestActivityItemBean
 * entries, a list of avatar strings and a boolean more flag. No field has a setter, so callers can
 * only read these values through the getters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class ContestActivity implements Serializable {
    private ActivityInfo activityInfo;
    private List<ContestActivityItemBean> awardBooks;
    private List<ContestActivityItemBean> participateBooks;
    private List<String> userAvatars;
    private boolean more;

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public List<ContestActivityItemBean> getAwardBooks() {
        return awardBooks;
    }

    public List<ContestActivityItemBean> getParticipateBooks() {
        return participateBooks;
    }

    public List<String> getUserAvatars() {
        return userAvatars;
    }

    public boolean isMore() {
        return more;
    }
}
