/*
 * Lays out up to three cells in one row, or a single larger view on its own. setAdapter rebuilds
 * the children from an AutoNineAdapter and picks the cell width for the item count; onMeasure
 * reports the row's size from the child count, and onLayout measures and places each child itself
 * at exact sizes. All widths come from DeviceUtils.getWidthReturnInt() minus outMargin on each
 * side, not from the parent's measure spec. The single-view height starts at 0 and has to be set
 * through setSingleViewHeight for a lone child to take any space.
 */
package com.cynonor.meganovel.view.nineLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AutoNineLayout extends ViewGroup {

    /**
     * Right edge of the third cell; ending there absorbs the pixels lost to the integer division
     * of cellWidth.
     */
    public int wideViewWidth;
    //大图的高(单图模式)
    public int singleViewHeight = 0;
    public int itemSpacing;
    public int singleMaxHeight;
    public int outMargin;
    public int cellWidth;
    public int singleViewWidth;

    public AutoNineLayout(Context context) {
        this(context, null);
    }

    public AutoNineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoNineLayout);
        // The default max height is 4/3 of the screen width.
        singleMaxHeight = ta.getDimensionPixelSize(R.styleable.AutoNineLayout_nine_single_max_height, DeviceUtils.getWidthReturnInt() * 4 / 3);
        itemSpacing = ta.getDimensionPixelSize(R.styleable.AutoNineLayout_nine_item_spacing, getContext().getResources().getDimensionPixelSize(R.dimen.dp_3));
        outMargin = ta.getDimensionPixelSize(R.styleable.AutoNineLayout_nine_out_margin, getContext().getResources().getDimensionPixelSize(R.dimen.dp_12));
        ta.recycle();

        wideViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        // Example: width 1080, spacing 9 and margin 36 give (1080 - 18 - 72) / 3 = 330, with
        // wideViewWidth 1008.
        cellWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing * 2 - outMargin * 2) / 3;

        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
    }

    /**
     * Each listener captures the position it was created with; a null adapter leaves the view
     * without a listener.
     */
    public final void setClickListener(final int position, final View view, final AutoNineAdapter mAdapter) {
        if (mAdapter == null) return;

        view.setOnClickListener(v -> {
            mAdapter.onItemClick(position, view);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children get MarginLayoutParams, though onLayout ignores margins and places cells by its
        // own arithmetic.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);

    }

    public int getSingleViewHeight() {
        return singleViewHeight;
    }

    public int getSingleViewWidth() {
        return singleViewWidth;
    }

    public void setSingleViewWidth(int singleViewWidth) {
        this.singleViewWidth = singleViewWidth;
    }

    public void setSingleViewHeight(int singleViewHeight) {
        this.singleViewHeight = singleViewHeight;
    }

    public int getSingleMaxHeight() {
        return singleMaxHeight;
    }

    public void setSingleMaxHeight(int singleMaxHeight) {
        this.singleMaxHeight = singleMaxHeight;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // A lone child is sized exactly to singleViewWidth by singleViewHeight at the top-left, so
        // with the default height of 0 it takes no space.
        if (childCount == 1) {
            int height = singleViewHeight;
            int width = singleViewWidth;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            getChildAt(0).layout(0, 0, width, height);
            return;
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // Cells are cellWidth squares spaced by itemSpacing. Example with cellWidth 330 and
            // spacing 9: 0-330, 339-669 and 678-1008. With two items and cellWidth 499 the second
            // spans 508-1007.
            switch (i) {
                case 0:
                    left = 0;
                    top = 0;
                    right = cellWidth;
                    bottom = cellWidth;
                    break;
                case 1:
                    left = cellWidth + itemSpacing;
                    top = 0;
                    right = left + cellWidth;
                    bottom = cellWidth;
                    break;
                case 2:
                    left = cellWidth * 2 + itemSpacing * 2;
                    top = 0;
                    right = wideViewWidth;
                    bottom = cellWidth;
                    break;
            }
            child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            child.layout(left, top, right, bottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced: one child gives singleViewWidth by singleViewHeight,
        // zero to three children give singleViewWidth by cellWidth, and more than three give 0 by
        // 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        if (count == 1) {
            setMeasuredDimension(singleViewWidth, singleViewHeight);
        } else if (count <= 3) {
            setMeasuredDimension(singleViewWidth, cellWidth);
        } else {
            setMeasuredDimension(0, 0);
        }

    }

    public void setAdapter(AutoNineAdapter mAdapter) {
        // Old children go first, and the cell width is recomputed for the new count before any
        // child is added, so the next measure and layout pass sees the matching size.
        removeAllViews();

        // Two items split the row in half. Example: (1080 - 9 - 72) / 2 = 499. Any other count
        // gets the three-column cell.
        if (mAdapter.getCount() == 2) {
            cellWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing - outMargin * 2) / 2;
        } else {
            cellWidth = (DeviceUtils.getWidthReturnInt() - itemSpacing * 2 - outMargin * 2) / 3;
        }

        for (int i = 0; i < mAdapter.getCount(); i++) {
            //create View
            View child = mAdapter.createView(LayoutInflater.from(getContext()), this, i);
            mAdapter.bindView(this, child, i);
            // Detaches the child if createView already attached it to this layout, so addView is
            // not handed a view that still has a parent; for an unattached view it has no effect.
            removeView(child);
            addView(child);
            setClickListener(i, child,  mAdapter);

        }
    }

    public void setOutMargin(int outMargin) {
        this.outMargin = outMargin;
        // Always uses the three-column formula, whatever the current count, so a two-item row
        // needs setAdapter called afterwards to get its half-row width back.
        cellWidth = (DeviceUtils.getWidthReturnInt() - this.itemSpacing * 2 - outMargin * 2) / 3;
        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        wideViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        LogUtils.d("width_ra: " + cellWidth);
        // The widths changed, so a fresh measure and layout pass is requested.
        requestLayout();
    }
}
