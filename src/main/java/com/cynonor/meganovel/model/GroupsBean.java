/*
 * A named group holding a list of LabelsBean entries, both exposed read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class GroupsBean implements Serializable {
    private List<LabelsBean> labels;
    private String name;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }
}
