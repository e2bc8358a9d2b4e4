/*
 * Builds the search history item binding by scanning the view tree into a three-slot array and
 * passing its three views up to the parent class. No id map is used, so every view is located by
 * its tag. A dirty flag set in the constructor schedules one rebind, and executeBindings only
 * clears it, because there are no variables or observed fields.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings finds views only from their tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the parent constructor's order: author is bindings[2], image is
        // bindings[0] and title is bindings[1]. Zero observed fields goes with onFieldChange
        // returning false.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag used for mapping is cleared before setRootTag stores this binding on the root.
        this.author.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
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
        // Shares one lock with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all that happens; no view content changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
