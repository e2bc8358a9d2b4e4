/*
 * Fills the synopsis layout binding from two text views found by tag, since no id table is given:
 * slot 1 becomes tvSynopsis and slot 0 is kept privately. Both tags are cleared after lookup. The
 * dirty flag only says whether a rebind is pending, since executeBindings resets it and sets no
 * text.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastSynopsisLayoutBindingImpl extends ViewCreateBookLastSynopsisLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means views are found by tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ViewCreateBookLastSynopsisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, index 0 and index 1, matching the reads below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewCreateBookLastSynopsisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing tags after lookup, here and on tvSynopsis, leaves them free for other use.
        this.mboundView0.setTag(null);
        this.tvSynopsis.setTag(null);
        setRootTag(roots);
        // Sets bit 0 in place of the all-bits initial value and queues the first rebind.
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
        // Any id is accepted; there is no field to store a variable in.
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
            // No text is set; the flag is just reset so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
