// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the view pulled in at the start.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
