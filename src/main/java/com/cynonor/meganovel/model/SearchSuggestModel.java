/*
 * Holds the suggestion list of a search and reports whether it has entries.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class SearchSuggestModel implements Serializable {
    private List<AssociativeInfo> suggest;

    public List<AssociativeInfo> getSuggest() {
        return suggest;
    }

    /**
     * Returns true only for a non-null, non-empty list. Null and an empty list both give false.
     */
    public boolean containsData() {
        return suggest != null && !suggest.isEmpty();
    }
}
