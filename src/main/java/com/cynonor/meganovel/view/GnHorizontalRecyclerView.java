package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls sideways by default, with helpers for the layouts the store rows use: a
 * horizontal line, a horizontal grid of n rows, or a vertical grid of n columns.
 */
public class GnHorizontalRecyclerView extends RecyclerView {

    public GnHorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GnHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
        setupLayoutManager();
    }

    /** A single horizontal line. */
    public void setupLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void initLayoutManager() {
        setupLayoutManager();
    }

    public void setup() {
        setupLayoutManager();
    }

    public void setLinearManager() {
        setupLayoutManager();
    }

    /** A horizontal grid with the given number of rows. */
    public void setGridManager(int rows) {
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, rows), GridLayoutManager.HORIZONTAL, false));
    }

    /** A horizontal grid of two rows. */
    public void setDefaultGridManager() {
        setGridManager(2);
    }

    /** A vertical grid with the given number of columns; it does not scroll on its own. */
    public void setVerticalGridManager(int columns) {
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, columns), GridLayoutManager.VERTICAL, false));
    }
}
