/*
 * Toggles between a three-line, end-ellipsized text and the full text on each click; expandState
 * records the applied limit and is what the click handler flips.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows a few lines while collapsed and all of it once tapped; a second tap folds it
 * again. setExpandState(0) collapses, 1 expands.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    private static final int COLLAPSED_LINES = 3;

    private int expandState = STATE_COLLAPSED;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the platform textViewStyle so it styles like a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setExpandState(STATE_COLLAPSED);
        // A caller's own setOnClickListener replaces this toggle.
        setOnClickListener(v -> setExpandState(expandState == STATE_COLLAPSED ? STATE_EXPANDED : STATE_COLLAPSED));
    }

    public void setExpandState(int state) {
        expandState = state;
        if (state == STATE_EXPANDED) {
            // No line limit and no ellipsis show the whole text.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            // Any state other than 1 collapses, though expandState keeps the value passed.
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
    }

    public int getExpandState() {
        return expandState;
    }
}
