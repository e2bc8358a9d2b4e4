/*
 * Binds the book-description item layout, whose root is a ShadowLayout. This constructor takes a
 * single root view, not an array. A one-entry id table puts store_topic_cover in slot 1,
 * mapBindings fills a two-slot array with the root in slot 0, and the parent receives slot 1. With
 * no variables, the dirty flag only tracks whether a rebind was requested.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewItemBookDesBindingImpl extends ViewItemBookDesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_topic_cover, 1);
    }
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemBookDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: slot 0 for the root and slot 1 for store_topic_cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemBookDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[1]
            );
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the binding as the only association
        // stored on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only clears the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
