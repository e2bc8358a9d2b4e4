/*
 * Called when refreshing starts; the work ends with finishRefresh.
 */
package com.cynonor.meganovel.view.pulllRecyclerview.layout.listener;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
