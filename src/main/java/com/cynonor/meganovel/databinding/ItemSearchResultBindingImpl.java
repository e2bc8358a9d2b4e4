/*
 * Builds the search result item binding by scanning the view tree into a three-slot array and
 * passing the three views to the parent class. No id map exists, so each view is located from its
 * tag. A dirty flag set during construction schedules one rebind. Since there are no variables or
 * observed fields, executeBindings only clears the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings relies on view tags alone.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Traced slots: author is bindings[2], bookImage is bindings[0] and bookName is
        // bindings[1]. The zero observed-field count matches onFieldChange returning false.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to find the views are cleared, then setRootTag records this binding on the
        // root.
        this.author.setTag(null);
        this.bookImage.setTag(null);
        this.bookName.setTag(null);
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
        // Reads under the lock that also guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is touched; zeroing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
