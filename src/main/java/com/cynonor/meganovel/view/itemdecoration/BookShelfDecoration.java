/*
 * Adds horizontal spacing to grid items: the outer columns get edgeOffset on their outside and
 * innerSpacing toward their neighbours, and any layout that is not a GridLayoutManager gets no
 * offsets.
 */
package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookShelfDecoration extends RecyclerView.ItemDecoration {

    public int edgeOffset;
    public int innerSpacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int itemPosition = parent.getChildAdapterPosition(view);
            // Example with spanCount 3: position 7 gives column 1, so innerSpacing on both sides.
            // Every column from 2 up is treated like the last column.
            int column = itemPosition % spanCount;

            if (column == 0) {
                outRect.set(edgeOffset, 0, innerSpacing, 0);
            } else if (column == 1) {
                outRect.set(innerSpacing, 0, innerSpacing, 0);
            } else {
                outRect.set(innerSpacing, 0, edgeOffset, 0);
            }
        }
    }
}
