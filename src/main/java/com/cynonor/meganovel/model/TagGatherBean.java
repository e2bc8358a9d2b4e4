/*
 * Wraps a read-only list of GroupsBean entries, returned as stored and null when absent.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class TagGatherBean implements Serializable {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }
}
