// Stand-in for BubbleView (com.cpiz): where a bubble goes relative to its anchor, across and
// down: centred on it, before it (left/above) or after it (right/below).
package com.cpiz.android.bubbleview;

public class RelativePos {
    public static final int CENTER_IN = 0;
    public static final int TO_LEFT = 1;
    public static final int TO_RIGHT = 2;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;

    private int xPos;
    private int yPos;

    public RelativePos(int xRelativePos, int yRelativePos) {
        xPos = xRelativePos;
        yPos = yRelativePos;
    }

    public RelativePos setXRelativePos(int pos) {
        xPos = pos;
        return this;
    }

    public RelativePos setYRelativePos(int pos) {
        yPos = pos;
        return this;
    }

    int getXRelativePos() { return xPos; }

    int getYRelativePos() { return yPos; }
}
