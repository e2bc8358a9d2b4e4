/*
 * Concrete binding for the writer empty-state layout. It locates all four views by tag, clears
 * those tags and registers on the root. It then sets the dirty flag and requests a rebind, and
 * executeBindings later just clears the flag because nothing is bound.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWriterEmptyLayoutBindingImpl extends ViewWriterEmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; all four views carry tags that mapBindings
        // reads instead.
        sViewsWithIds = null;
    }

    public ViewWriterEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, 0 to 3, one per tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewWriterEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the root and becomes mStoreBannerView; the image sits at slot 1 and the two
        // text views at slots 3 and 2.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (com.cynonor.meganovel.ui.writer.view.StoreBannerView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every located view had a tag, so all four are cleared after mapping.
        this.imgEmpty.setTag(null);
        this.mStoreBannerView.setTag(null);
        this.tvEmptyBtn.setTag(null);
        this.tvEmptyContent.setTag(null);
        setRootTag(roots);
        // Leaves the binding pending until executeBindings runs.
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
        // Returns true for any id and keeps nothing.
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
            // Resetting the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
