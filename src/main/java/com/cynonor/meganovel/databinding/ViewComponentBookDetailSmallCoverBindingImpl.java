/*
 * Concrete binding for a layout with a background image, a RelativeLayout, a title text, a
 * countdown view, a "more" text, an arrow image and a horizontal recycler view. Seven views are
 * mapped: three with binding tags at indices 0 to 2, and four found by id at 3 to 6. The
 * constructor passes them to the parent class in that class's own argument order. The layout has
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewComponentBookDetailSmallCoverBindingImpl extends ViewComponentBookDetailSmallCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-only views get slots 3 to 6 in this order, and the constructor reads them
        // back by exactly these numbers.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.countDownTime, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.rightArrow, 6);
    }
    private long mDirtyFlags = -1L;

    public ViewComponentBookDetailSmallCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 7 slots: bgImg at 0, titleParent at 1, recyclerView at 2, then the title
        // at 3, the countdown at 4, the more text at 5 and the arrow at 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookDetailSmallCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Entries go to the parent as indices 0, 4, 2, 6, 1, 5, 3. Each cast must match the widget
        // at that index, or construction fails with a ClassCastException.
        super(bindingComponent, roots[0], 0
            ,(android.widget.ImageView) bindings[0]
            ,(com.cynonor.meganovel.view.CountDownTimeView2) bindings[4]
            ,(com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[2]
            ,(android.widget.ImageView) bindings[6]
            ,(android.widget.RelativeLayout) bindings[1]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[3]
            );
        // Only the three views found by tag have their tags cleared.
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.titleParent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
