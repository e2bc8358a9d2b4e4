/*
 * Adds topOffset above the first item and bottomOffset below the last item of a vertical list,
 * leaving the others without offsets; note the constructor takes the bottom value first.
 */
package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StorePageDecoration extends RecyclerView.ItemDecoration {

    public int bottomOffset;
    public int topOffset;


    public StorePageDecoration(int bottomOffset, int topOffset) {
        this.bottomOffset = bottomOffset;
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull  RecyclerView parent, @NonNull RecyclerView.State state) {
        // Needs a LinearLayoutManager or a subclass, otherwise the cast throws; a one-item list
        // gets only the top offset because position 0 is checked first.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, topOffset, 0, 0);
        } else if (layoutManager != null &&  parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomOffset);
        }
    }
}
