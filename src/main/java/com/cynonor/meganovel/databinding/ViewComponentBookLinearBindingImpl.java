/*
 * Concrete binding for a layout whose root is itself the RecyclerView. The bindings array
 * therefore holds one view, at index 0, and that view is both roots[0] and recyclerView. With no
 * ids to map and no variables, the constructor only clears the tag, registers itself on the root
 * and requests a rebind. The rebind cycle just sets and clears one dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewComponentBookLinearBindingImpl extends ViewComponentBookLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set at first, so the binding reads as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentBookLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, because the root is the only tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookLinearBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        // This stores the binding on the root view, so DataBindingUtil.getBinding can find it from
        // there.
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
