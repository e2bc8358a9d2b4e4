package com.cynonor.meganovel.view.pulllRecyclerview.layout.api;

/**
 * Handle given to a header when it is added, so it can reach the layout that hosts it.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Moves the content to the given pull offset in pixels, 0 being the rest position. */
    void moveSpinner(int offset);
}
