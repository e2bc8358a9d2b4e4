/*
 * Concrete participate-layout binding. It maps the inflated tree into a three-slot array, hands
 * the icon and the two LinearLayouts to the parent class, and queues one binding pass. Only
 * imgBookTips is found by ID. The root and llActivities fill the tagged slots 0 and 1. There is no
 * state besides mDirtyFlags, and executeBindings writes to no view, so a rebind only clears the
 * flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterParticipateLayoutBindingImpl extends ViewWriterParticipateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the only lookup by ID. A further view with an ID would need its own slot and a
        // larger size in the mapBindings call.
        sViewsWithIds.put(R.id.imgBookTips, 2);
    }

    public ViewWriterParticipateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewWriterParticipateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0], the root of the mapped tree, becomes llBookTitle. bindings[1] becomes
        // llActivities.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both tagged views have their tags cleared once they are mapped.
        this.llActivities.setTag(null);
        this.llBookTitle.setTag(null);
        // Lets a later bind on these roots return this binding.
        setRootTag(roots);
        // Replaces the all-ones start value with 1 and queues a rebind.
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
            // True from construction until the first executeBindings, because both the start value
            // and 1 are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing. Any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, because no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
