package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a web page's input above the soft keyboard in a full-screen window, where the window
 * does not resize for the keyboard: the content view's height follows the visible frame.
 * mode &gt; 0 is the immersive layout (content under the status bar).
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams params;
    private final int mode;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity, int mode) {
        if (activity == null || activity.isFinishing()) return;
        new AndroidBug5497Workaround(activity, mode);
    }

    private AndroidBug5497Workaround(Activity activity, int mode) {
        this.mode = mode;
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        params = childOfContent == null ? null : (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = mode > 0 ? r.bottom : r.bottom - r.top;
        if (usableHeightNow == usableHeightPrevious) return;
        int fullHeight = childOfContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeightNow;
        if (keyboardHeight > fullHeight / 4) {
            params.height = fullHeight - keyboardHeight;
        } else {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
