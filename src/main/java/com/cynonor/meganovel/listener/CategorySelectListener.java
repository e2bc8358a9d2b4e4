package com.cynonor.meganovel.listener;

import com.cynonor.meganovel.model.SelectFilterBean;

/**
 * A filter was chosen in the category filter menu, on the given tab.
 */
public interface CategorySelectListener {

    void onFilterSelected(SelectFilterBean filter, int tabId);
}
