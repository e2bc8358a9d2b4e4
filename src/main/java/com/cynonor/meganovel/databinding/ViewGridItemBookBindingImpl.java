/*
 * Binds the grid book item's views into typed fields and keeps a single dirty flag, since the
 * layout declares no variables to push into views. Construction maps three slots, clears the tags
 * of the views found by tag, tags the root and schedules a first pass that only clears the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGridItemBookBindingImpl extends ViewGridItemBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bookViewCover is located by id and stored in slot 2; slots 0 and 1 are found by their
        // binding tags.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.bookViewCover, 2);
    }

    private long mDirtyFlags = -1;
    public ViewGridItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewGridItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the ShadowLayout root and slot 1 the title. The arguments follow the base
        // constructor's order, so the cover in slot 2 goes first.
        super(bindingComponent, roots[0]
            , 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found by tag are cleared; the cover, found by id, is left as it is.
        this.shadowLayout.setTag(null);
        this.tvBookName.setTag(null);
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
