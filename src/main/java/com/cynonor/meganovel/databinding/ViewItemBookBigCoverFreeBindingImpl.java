/*
 * Connects the views of the big-cover free-book item layout to this binding. A static table gives
 * eight view ids the slots 1 to 8. The constructor has mapBindings fill a nine-slot array, with
 * slot 0 holding the RelativeLayout root, and passes the slots to the parent in its parameter
 * order. The layout declares no variables, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewItemBookBigCoverFreeBindingImpl extends ViewItemBookBigCoverFreeBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the array that mapBindings returns, and the constructor
        // below reads slots by these numbers, so changing a number here means changing the
        // matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.countDownTime, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.store_big_cover, 4);
        sViewsWithIds.put(R.id.store_bottom_layout, 5);
        sViewsWithIds.put(R.id.store_name, 6);
        sViewsWithIds.put(R.id.book_views, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemBookBigCoverFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 9 is one more than the highest slot, 8, because slot 0 holds the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemBookBigCoverFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the first view
        // passed is slot 7 and the last is slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.cynonor.meganovel.view.CountDownTimeFreeBookView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the roots with this binding so that it
        // can be looked up from its view later.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules the first executeBindings.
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
