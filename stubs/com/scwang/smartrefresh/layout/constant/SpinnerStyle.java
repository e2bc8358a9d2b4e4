// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): how a header or footer moves;
// the stand-in layout always slides it in with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
