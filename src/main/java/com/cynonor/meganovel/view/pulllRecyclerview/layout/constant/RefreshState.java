package com.cynonor.meganovel.view.pulllRecyclerview.layout.constant;

/**
 * States of a SmartRefreshLayout, from idle through pulling, refreshing or loading, and back.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
