package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal row of tags: edgeSpace before the first and after the last tag, space
 * between tags.
 */
public class BookTagDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public int edgeSpace;

    public BookTagDecoration(int space, int edgeSpace) {
        this.space = space;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int last = state.getItemCount() - 1;
        outRect.set(position == 0 ? edgeSpace : 0, 0, position == last ? edgeSpace : space, 0);
    }
}
