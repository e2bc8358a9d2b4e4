/*
 * Abstract vertical box for a page element, stacked as top, top padding, content, bottom padding
 * and footer. Subclasses supply the content height and the index range they cover, and the getters
 * here derive positions from these.
 */
package reader.xo.layout;

public abstract class PageLayout {
    public float top;
    public float footerHeight;
    //内容页
    public float paddingTop;
    public float paddingBottom;

    public float spaceWidth;
    public boolean vertical;
    public int layoutMode;

    ///////// 布局计算 /////////

    public abstract boolean isEmpty();

    public abstract boolean containsIndex(int index);

    public abstract int getEndIndex();

    public abstract int getStartIndex();

    public abstract float getContentHeight();

    /**
     * Only y is tested, and both edges are excluded, so y equal to top or to getBottom() counts as
     * outside.
     */
    public boolean isYInside(int x, int y) { //纵坐标是否落在顶部与底部之间
        return y > top && y < getBottom();
    }
    ///////// 边界处理 /////////

    public float getFooterTop() {
        return top + paddingTop + getContentHeight();
    }

    public float getContentTop() {
        return top + paddingTop;
    }

    public float getPaddedHeight() {
        return getContentHeight() + paddingTop + paddingBottom;
    }

    /**
     * Example: top 100, paddingTop 10, content 200, paddingBottom 20 and footerHeight 30 give
     * getFooterTop() 310 and getBottom() 360.
     */
    public float getBottom() {
        return top + getPaddedHeight() + footerHeight;
    }

    public float getBottomPadding() {
        return paddingBottom;
    }

    public float getTopPadding() {
        return paddingTop;
    }

    public float getTop() {
        return top;
    }

    public boolean isSingleColumn() {
        // layoutMode 1 is the only value treated as single column.
        return layoutMode==1;
    }

    public void setPadding(float top, float bottom) {
        paddingTop = top;
        paddingBottom = bottom;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
