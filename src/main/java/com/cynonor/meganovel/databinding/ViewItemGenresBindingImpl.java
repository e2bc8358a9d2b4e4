/*
 * Ties a genre list item's book count, book name and genre image views to a binding that declares
 * no variables, so its dirty flag only records whether a rebind is pending and executeBindings has
 * nothing to write. The constructor locates the three views, clears their lookup tags, records
 * itself on the roots and marks the binding dirty.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemGenresBindingImpl extends ViewItemGenresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ViewItemGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With no id table, mapBindings fills the three slots only from views that carry a binding
        // tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slots 2, 1 and 0 become
        // the count, name and image.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            );
        this.bookCount.setTag(null);
        this.bookName.setTag(null);
        this.ivGenresImage.setTag(null);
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
        // No variables exist here, so any id is ignored and true comes back.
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
