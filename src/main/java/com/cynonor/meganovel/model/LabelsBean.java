/*
 * A label with a long id, a group name, a name and a hot flag, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class LabelsBean implements Serializable {
    private long id;
    /**
     * Kept as a plain string, not as a reference to a GroupsBean.
     */
    private String labelGroup;
    private String name;
    private boolean hot;

    public long getId() {
        return id;
    }

    public String getLabelGroup() {
        return labelGroup;
    }

    public String getName() {
        return name;
    }

    public boolean isHot() {
        return hot;
    }
}
