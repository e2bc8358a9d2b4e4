package com.cynonor.meganovel.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a horizontal grid (spanCount items to a column) so a column starts at the left edge;
 * a fling moves by whole pages of pageColumns columns.
 */
public class GridManagerSnapHelper extends SnapHelper {

    private final int spanCount;
    private final int pageColumns;
    private OrientationHelper helper;

    public GridManagerSnapHelper(int spanCount, int pageColumns) {
        this.spanCount = Math.max(1, spanCount);
        this.pageColumns = Math.max(1, pageColumns);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        if (helper == null || helper.getLayoutManager() != lm) {
            helper = OrientationHelper.createHorizontalHelper(lm);
        }
        return helper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) {
            OrientationHelper h = helper(lm);
            out[0] = h.getDecoratedStart(target) - h.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!lm.canScrollHorizontally() || lm.getChildCount() == 0) return null;
        OrientationHelper h = helper(lm);
        int start = h.getStartAfterPadding();
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int d = Math.abs(h.getDecoratedStart(child) - start);
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        View current = findSnapView(lm);
        int count = lm.getItemCount();
        if (current == null || count == 0) return RecyclerView.NO_POSITION;
        int position = lm.getPosition(current);
        if (position == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        int page = spanCount * pageColumns;
        int column = position / spanCount * spanCount;
        int target = velocityX > 0 ? column + page : velocityX < 0 ? column - page : column;
        return Math.max(0, Math.min(count - 1, target));
    }
}
