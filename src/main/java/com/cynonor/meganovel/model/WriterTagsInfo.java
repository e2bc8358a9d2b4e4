/*
 * Wraps a map from a string key to a list of WriterTagItemInfo entries. The map is stored and
 * returned as is, without copying.
 */
package com.cynonor.meganovel.model;

import java.util.List;
import java.util.Map;

public class WriterTagsInfo {
    private Map<String, List<WriterTagItemInfo>> labels;

    public Map<String, List<WriterTagItemInfo>> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, List<WriterTagItemInfo>> labels) {
        this.labels = labels;
    }
}
