/*
 * Concrete type-layout binding. It maps the inflated tree into a five-slot array, passes four
 * views to the parent class, holds tvHint itself, and queues one pass. The icon and tvRightDesc
 * are found by ID. The root, llRightLayout and tvHint fill the tagged slots 0 to 2. Apart from
 * mDirtyFlags there is no state, and a pass only clears the flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterTypeLayoutBindingImpl extends ViewWriterTypeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by ID. For example, R.id.tvRightDesc goes to bindings[4] and is
        // cast to TextView.
        sViewsWithIds.put(R.id.imgBookTips, 3);
        sViewsWithIds.put(R.id.tvRightDesc, 4);
    }
    @NonNull
    private final android.widget.TextView tvHint;

    public ViewWriterTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewWriterTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0], the mapped root, becomes llBookTitle. bindings[1] becomes llRightLayout.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llBookTitle.setTag(null);
        this.llRightLayout.setTag(null);
        // Slot 2 is a tagged TextView with no parent field, so it is kept here.
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        // Ties the roots to this binding for later bind calls.
        setRootTag(roots);
        // Replaces the all-ones start value with 1 and queues the first pass.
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
                // Non-zero from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. Only the flag goes back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
