package com.cynonor.meganovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for store rows. In a horizontal list or grid, space before the first column and after
 * the last, half of it between columns. In a vertical grid, the same across each row plus half a
 * space below every row.
 */
public class StoreItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public StoreItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int count = state.getItemCount();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int span = grid.getSpanCount();
            if (grid.getOrientation() == RecyclerView.HORIZONTAL) {
                int column = position / span;
                int lastColumn = (count - 1) / span;
                outRect.set(column == 0 ? space : 0, 0, column == lastColumn ? space : space / 2, 0);
            } else {
                int column = position % span;
                outRect.set(column == 0 ? space : space / 4, 0, column == span - 1 ? space : space / 4, space / 2);
            }
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL) {
            outRect.set(space, 0, space, position == count - 1 ? 0 : space / 2);
        } else {
            outRect.set(position == 0 ? space : 0, 0, position == count - 1 ? space : space / 2, 0);
        }
    }
}
