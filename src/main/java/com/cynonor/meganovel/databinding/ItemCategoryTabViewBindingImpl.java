/*
 * Connects the item_category_tab_view layout to ItemCategoryTabViewBinding. The public constructor
 * scans the root into a four-slot array, and the private one assigns the views, clears the outer
 * view's tag and marks the binding dirty. invalidateAll and executeBindings share one long of
 * dirty bits under synchronized(this): the first sets it and requests a rebind, the second only
 * zeroes it. No variable is declared.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemCategoryTabViewBindingImpl extends ItemCategoryTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 by its binding tag; the inner LinearLayout, icon and name are found
        // by id into slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_category_root, 1);
        sViewsWithIds.put(R.id.item_category_icon, 2);
        sViewsWithIds.put(R.id.item_category_name, 3);
    }
    /**
     * The outer RelativeLayout has no public field in the base class and is kept here so its tag
     * can be cleared after the scan.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCategoryTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the slot numbers from the static block (icon 2, name 3, inner layout 1), not
     * the order of the superclass parameters.
     */
    private ItemCategoryTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings returns true until executeBindings
                // runs.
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
            // Reports every variable id as set without storing anything.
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
    /**
     * Starts with all bits set before the constructor body runs, and the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
