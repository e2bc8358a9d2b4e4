/*
 * Gives every row of a vertical list a bottom offset of space and adds the same offset above the
 * first row only. With space 10, row 0 gets 10 px above it and every pair of rows is 10 px apart.
 */
package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: space above the first row and below every row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        outRect.set(0, position == 0 ? space : 0, 0, space);
    }
}
