package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list placed inside another scrolling list: it does not take part in nested scrolling, so the
 * outer list keeps the scroll.
 */
public class GnRecyclerView extends RecyclerView {

    public GnRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
