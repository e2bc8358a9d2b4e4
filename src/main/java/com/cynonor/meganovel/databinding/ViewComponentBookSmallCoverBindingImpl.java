/*
 * Concrete binding for the book small-cover layout: it gathers seven views into slots with
 * mapBindings, passes them to the parent constructor and tracks a pending rebind in one dirty-flag
 * word. No variable or observable field is bound, so a rebind only resets the flag. The
 * constructor clears the tags of the views found without an id and then calls invalidateAll.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentBookSmallCoverBindingImpl extends ViewComponentBookSmallCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 are mapped by id. Slots 0, 1 and 2 (bgImg, titleParent, recyclerView)
        // are filled by mapBindings from the views' tags, and slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_title, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.countDownTime, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_more, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rightArrow, 6);
    }

    public ViewComponentBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 7 slots, indexes 0 to 6, one for each view passed to the parent constructor.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.cynonor.meganovel.view.CountDownTimeView2) bindings[4]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // These three views were located by tag rather than by id, so their tags are cleared once
        // mapping is done.
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.titleParent.setTag(null);
        setRootTag(views);
        // Sets the dirty flag to 1 and requests a rebind; hasPendingBindings then reports true
        // until executeBindings runs.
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
        // Reports true for every variableId without storing the value.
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
            // The bind step only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
