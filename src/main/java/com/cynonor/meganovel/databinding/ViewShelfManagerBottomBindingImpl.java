/*
 * Creates the bindings for view_shelf_manager_bottom from an array of root views, filling a
 * three-slot array through mapBindings. The static table puts ivDelete in slot 1 and tvDelete in
 * slot 2, and slot 0 holds the RelativeLayout handed over as reDelete. The layout has no
 * variables, so rebinding only resets mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewShelfManagerBottomBindingImpl extends ViewShelfManagerBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the RelativeLayout, so the id table starts at 1.
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
    }

    public ViewShelfManagerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: the RelativeLayout plus the two views mapped by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewShelfManagerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only reDelete has its tag cleared; the two views found by id are left as they are.
        this.reDelete.setTag(null);
        // Marks every root in the array with this binding; roots[0] is the one given to the
        // superclass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit; hasPendingBindings treats any non-zero value as pending.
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
            // Returns true for any id, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
