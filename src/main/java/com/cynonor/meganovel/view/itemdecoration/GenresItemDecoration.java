/*
 * Pads a horizontal list so the first item gets startOffset on its left and the last item
 * endOffset on its right; items in between get no offset.
 */
package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GenresItemDecoration extends RecyclerView.ItemDecoration {
    public  int startOffset;
    public int endOffset;

    public GenresItemDecoration(int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull  RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass, otherwise it throws. With a single
        // item, position 0 is checked first, so only the start offset is applied.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(startOffset, 0, 0, 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            outRect.set(0, 0, endOffset, 0);
        }
    }
}
