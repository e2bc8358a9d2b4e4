package com.cynonor.meganovel.listener;

/**
 * The scroll state of a store page changed (RecyclerView.SCROLL_STATE_*).
 */
public interface StoreStatusChangedListener {

    void onScrollStateChanged(int newState);
}
