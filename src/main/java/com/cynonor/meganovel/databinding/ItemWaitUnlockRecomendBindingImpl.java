/*
 * Finds the item_wait_unlock_recomend views once, at construction, and tracks one dirty-flag word
 * for ViewDataBinding's rebinding cycle. Since no id table is given, mapBindings places all four
 * views through their binding tags. The constructor clears those tags, stores this binding on the
 * roots and invalidates everything, which schedules executeBindings. That method only resets the
 * flag and writes nothing to the views.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWaitUnlockRecomendBindingImpl extends ItemWaitUnlockRecomendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, views are placed in slots only by their binding tags.
        sViewsWithIds = null;
    }

    public ItemWaitUnlockRecomendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemWaitUnlockRecomendBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the root and becomes image, so this layout's root is the BookImageView itself.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (com.cynonor.meganovel.view.TipFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bookName.setTag(null);
        this.image.setTag(null);
        this.tipFlowLayout.setTag(null);
        this.viewCount.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 1 is enough, and requestRebind then
                // schedules executeBindings.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
