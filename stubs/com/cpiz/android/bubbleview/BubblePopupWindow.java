// Stand-in for BubbleView (com.cpiz): a PopupWindow that shows a bubble beside an anchor view,
// its arrow pointing at the anchor, and can close itself after a while.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private final View content;
    private final BubbleTextView bubble;
    private long cancelAfter;
    private final Runnable dismissTask = this::dismiss;

    public BubblePopupWindow(View contentView, BubbleTextView bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content = contentView;
        bubble = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Closes the bubble this many milliseconds after it is shown (0: stays until dismissed). */
    public void setCancelOnLater(long millis) { cancelAfter = millis; }

    public void showArrowTo(View anchor, RelativePos pos, int marginH, int marginV) {
        if (anchor == null) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        boolean above = pos.getYRelativePos() == RelativePos.ABOVE;
        int arrow = pos.getYRelativePos() == RelativePos.CENTER_IN ? BubbleTextView.ARROW_NONE
                : above ? BubbleTextView.ARROW_DOWN : BubbleTextView.ARROW_UP;
        if (bubble != null) bubble.setArrow(arrow, -1);
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        switch (pos.getXRelativePos()) {
            case RelativePos.TO_LEFT: x = at[0] - w - marginH; break;
            case RelativePos.TO_RIGHT: x = at[0] + anchor.getWidth() + marginH; break;
            default: x = at[0] + (anchor.getWidth() - w) / 2 + marginH;
        }
        int y;
        if (above) y = at[1] - h - marginV;
        else if (pos.getYRelativePos() == RelativePos.BELOW) y = at[1] + anchor.getHeight() + marginV;
        else y = at[1] + (anchor.getHeight() - h) / 2 + marginV;
        x = Math.max(0, x);
        if (bubble != null) bubble.setArrow(arrow, at[0] + anchor.getWidth() / 2f - x);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        content.removeCallbacks(dismissTask);
        if (cancelAfter > 0) content.postDelayed(dismissTask, cancelAfter);
    }
}
