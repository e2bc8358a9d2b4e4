// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a pull at the end was released.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
