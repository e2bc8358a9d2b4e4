/*
 * Builds the bindings for view_sex_select_layout, whose inflated result is an array of root views,
 * not a single root. mapBindings fills a three-slot array, and the constructor hands the slots to
 * ViewSexSelectLayoutBinding in parameter order. The layout has no variables, so a rebind only
 * clears mDirtyFlags after invalidateAll has set it to 1.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSexSelectLayoutBindingImpl extends ViewSexSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is given, so mapBindings fills the three slots without any id lookup from
        // this class.
        sViewsWithIds = null;
    }

    public ViewSexSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewSexSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root, and the slot order differs from the parameter
        // order: the flow layout is slot 2 and tvLabel is slot 0.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mSexFlowLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        // Records the binding on every root in the array, not only roots[0].
        setRootTag(roots);
        // Runs after all fields are set, so the requested rebind sees a complete binding.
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
            // Accepts any variable id and reports success without storing a value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply to the views, clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
