/*
 * Wires the tag search layout into its binding, with no variables or binding expressions.
 * mapBindings fills a six-slot array from sViewsWithIds, with the LinearLayout root in slot 0. The
 * private constructor casts slots 5, 0, 3, 4, 2 and 1 to match the base constructor's parameter
 * order. After that only mDirtyFlags changes: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings resets it to 0.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTagSearchBindingImpl extends ActivityTagSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // recyclerView at slot 5 is cast to PullLoadMoreRecyclerView, and a view of another type
        // there throws ClassCastException.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tipFlowLayout, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.space, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 5);
    }

    public ActivityTagSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTagSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[4]
            , (com.cynonor.meganovel.view.FlowLayout) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts every id with true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Synchronized on this, like invalidateAll and hasPendingBindings, so a clear cannot
        // interleave with a concurrent set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
