// Stand-in for SmartRefreshHorizontal (com.scwang.smartrefresh): SmartRefreshLayout pulled
// sideways; the header comes in from the start edge and the footer from the end edge.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontal = true;
    }
}
