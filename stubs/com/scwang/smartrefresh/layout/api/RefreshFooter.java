// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the view pulled in at the end.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
