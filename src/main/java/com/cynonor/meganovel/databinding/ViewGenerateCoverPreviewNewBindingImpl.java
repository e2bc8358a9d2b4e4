/*
 * Fills the cover-preview binding's fields from the inflated views and tracks one dirty flag,
 * because the layout declares no variables and a rebind only clears state. The constructor maps
 * the views, clears their binding tags, tags the roots and calls invalidateAll. executeBindings
 * later resets the flag that hasPendingBindings reads.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGenerateCoverPreviewNewBindingImpl extends ViewGenerateCoverPreviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set and is replaced by 1 in the constructor's invalidateAll; zero means
     * no pass is pending.
     */
    private long mDirtyFlags = -1;
    public ViewGenerateCoverPreviewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are two slots, with the image in slot 0 and the text in slot 1. Both are found
        // through layout tags because no id table is supplied.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewGenerateCoverPreviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used, which leaves the views' tags
        // free.
        this.ivBookCover.setTag(null);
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
