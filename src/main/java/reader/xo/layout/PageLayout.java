package reader.xo.layout;

public abstract class PageLayout {
    public float headerHeight;
    public float footerHeight;
    //内容页
    public float paddingLeft;
    public float paddingRight;

    public float lineSpacing;
    public boolean vertical;
    public int layoutMode;

    ///////// 布局计算 /////////

    public abstract boolean isEmpty();

    public abstract boolean containsIndex(int index);

    public abstract int getEndIndex();

    public abstract int getStartIndex();

    public abstract float getContentHeight();

    public boolean isYInside(int x, int y) { //纵坐标是否落在页眉与底部之间
        return y > headerHeight && y < getBottom();
    }
    ///////// 边界处理 /////////

    public float getFooterTop() {
        return headerHeight + paddingLeft + getContentHeight();
    }

    public float getContentTop() {
        return headerHeight + paddingLeft;
    }

    public float getContentBottom() {
        return getContentHeight() + paddingLeft + paddingRight;
    }

    public float getBottom() {
        return headerHeight + getContentBottom() + footerHeight;
    }

    public float getRightPadding() {
        return paddingRight;
    }

    public float getLeftPadding() {
        return paddingLeft;
    }

    public float getHeaderHeight() {
        return headerHeight;
    }

    public boolean isSingleColumn() {
        return layoutMode==1;
    }

    public void setPadding(float left, float right) {
        paddingLeft = left;
        paddingRight = right;
    }

    public void setHeaderHeight(float height) {
        headerHeight = height;
    }
}
