/*
 * Concrete tags binding. It maps the inflated tree into a seven-slot array, passes six views to
 * the parent class, keeps tvHint for itself, and queues one pass. Here the title row is found by
 * ID, and the root is the RelativeLayout in slot 0. The root, the FlowLayout and tvHint fill the
 * tagged slots 0 to 2. mDirtyFlags is the only state, and executeBindings writes to no view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterTagsLayoutBindingImpl extends ViewWriterTagsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by ID. For example, R.id.llRightLayout goes to bindings[5], which
        // is passed to the parent as llRightLayout.
        sViewsWithIds.put(R.id.llBookTitle, 3);
        sViewsWithIds.put(R.id.imgBookTips, 4);
        sViewsWithIds.put(R.id.llRightLayout, 5);
        sViewsWithIds.put(R.id.tvRightDesc, 6);
    }
    @NonNull
    private final android.widget.TextView tvHint;

    public ViewWriterTagsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 7 covers slots 0 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewWriterTagsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[1] becomes mFlowLayout and bindings[0], the mapped root, becomes rlLayout. The
        // IDs in the static table fill the rest.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cynonor.meganovel.view.FlowLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.mFlowLayout.setTag(null);
        // Slot 2 is a tagged TextView with no parent field, so it is held here.
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        this.rlLayout.setTag(null);
        // Lets a later bind on these roots return this binding.
        setRootTag(roots);
        // Turns the all-ones start value into 1 and queues a rebind.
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
            // Reports true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing. The answer is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
