/*
 * Fills the title layout binding from four text views found by tag, as no id table is given. Slot
 * 3 becomes tvLanguage and slot 1 becomes tvTitle, while slots 0 and 2 are kept privately; each
 * tag is cleared after lookup. The dirty flag only tracks a pending rebind, because
 * executeBindings resets it without setting text.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastTitleLayoutBindingImpl extends ViewCreateBookLastTitleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With a null table, mapBindings relies on tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCreateBookLastTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, 0 to 3, the highest index read being 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewCreateBookLastTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 3 precedes slot 1 because the superclass takes language before title.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Each tag is cleared after its view is stored, here and for the three below, freeing it
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Swaps the all-bits initial flag for bit 0 and queues the first rebind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set; the class keeps no variables.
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
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
