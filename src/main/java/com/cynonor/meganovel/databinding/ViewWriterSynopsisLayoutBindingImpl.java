/*
 * Concrete synopsis binding. It fills a six-slot array from the inflated tree, passes five views
 * up, keeps the RelativeLayout in slot 2 for itself, and queues one pass. Three views are found by
 * ID. The root, tvTipDesc and the RelativeLayout carry binding tags, which the constructor clears.
 * The dirty flag is the only state, and executeBindings only clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterSynopsisLayoutBindingImpl extends ViewWriterSynopsisLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by ID. For example, R.id.descCountText goes to bindings[5], which
        // is passed first to the parent as descCountText.
        sViewsWithIds.put(R.id.imgBookTips, 3);
        sViewsWithIds.put(R.id.editTextSynopsis, 4);
        sViewsWithIds.put(R.id.descCountText, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout synopsisLayout;

    public ViewWriterSynopsisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 6 covers slots 0 to 5. Slots 0 to 2 are the tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewWriterSynopsisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0], the mapped root, becomes llBookTitle. bindings[1] becomes tvTipDesc.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llBookTitle.setTag(null);
        // Slot 2 is a tagged view with no field in the parent class, so it is held here.
        this.synopsisLayout = (android.widget.RelativeLayout) bindings[2];
        this.synopsisLayout.setTag(null);
        this.tvTipDesc.setTag(null);
        // Registers this binding on the roots so a later bind returns it.
        setRootTag(roots);
        // The initializer's all-ones value becomes 1 here, and a pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is due. The flag is 1 after construction, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
