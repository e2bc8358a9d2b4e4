/*
 * Serializable wrapper for a list of WriterActivitiesItemInfo entries, returned by
 * getInvitationActivityVos and null while unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WriterActivitiesInfo implements Serializable {
    private List<WriterActivitiesItemInfo> invitationActivityVos;

    public List<WriterActivitiesItemInfo> getInvitationActivityVos() {
        return invitationActivityVos;
    }
}
