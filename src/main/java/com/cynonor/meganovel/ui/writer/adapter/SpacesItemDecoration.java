/*
 * Sets spacing around RecyclerView children. Each child gets bottom spacing when includeBottom is
 * set, and only the leading child or children get left spacing; right is zeroed and top is left
 * untouched.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeBottom;

    public SpacesItemDecoration(int spacing, boolean includeBottom) {
        this.spacing = spacing;
        this.includeBottom = includeBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        // With includeBottom and spacing 16, positions 0 and 1 get left 16 and every child gets
        // bottom 16. Without it, only position 0 gets left 16 and bottoms stay 0.
        if (includeBottom) {
            outRect.bottom = spacing;
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1)
                outRect.left = spacing;
        } else {
            if (parent.getChildPosition(view) == 0)
                outRect.left = spacing;
        }

    }
}
