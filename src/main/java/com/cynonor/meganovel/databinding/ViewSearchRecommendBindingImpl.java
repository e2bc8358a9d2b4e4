/*
 * Maps the two views of the search recommendation layout purely from their data binding tags,
 * since no id table is kept. It then clears those tags and records itself on the roots. No
 * variables are bound, so the dirty flag only reports whether a rebind pass is pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSearchRecommendBindingImpl extends ViewSearchRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means every mapped view must carry a binding tag. The array size of 2
        // covers the root at slot 0 and the grid at slot 1.
        sViewsWithIds = null;
    }

    public ViewSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The grid comes from slot 1 and the title from slot 0, so the title view is the root of
        // the first root view.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.gridlayout.widget.GridLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Both views were found through tags, so both tags are cleared after mapping.
        this.gridlayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending. executeBindings is the only place that clears the
                // flag.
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
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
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
