/*
 * Holds one matched MatchBean and a list of MatchBean entries that did not match. Each entry names
 * a config id, a group, a resource and a user set by id and name. All fields are read-only, and
 * match and the list may each be null independently.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class TracksBean implements Serializable {
    private MatchBean match;
    private List<MatchBean> notMatchList;

    public MatchBean getMatch() {
        return match;
    }

    public List<MatchBean> getNotMatchList() {
        return notMatchList;
    }

    public static class MatchBean implements Serializable {
        /**
         * confId is an int while the other ids are Strings, so an int comparison works for it but
         * the others need equals.
         */
        private int confId;
        private String groupId;
        private String groupName;
        private String resourceId;
        private String resourceName;
        private String userSetId;
        private String userSetName;

        public int getConfId() {
            return confId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getUserSetId() {
            return userSetId;
        }

        public String getUserSetName() {
            return userSetName;
        }
    }
}
