/*
 * Binds the reader note chapter layout: mapBindings fills a two-slot array with the LinearLayout
 * root at slot 0 and like_layout at slot 1. The private constructor passes both to the parent's
 * fields. Nothing is bound, so the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class LayoutReaderNoteChapterBindingImpl extends LayoutReaderNoteChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
   
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_layout, 1);
    }

    public LayoutReaderNoteChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: the root and the single id in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutReaderNoteChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[1] is cast to AnimateLikeView, so the view with id like_layout must be of that
        // type.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynonor.meganovel.view.animatorView.AnimateLikeView) bindings[1]
            );
        // Clears the tag mapBindings used to find the root.
        this.layout.setTag(null);
        setRootTag(roots);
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
            // No views are updated here; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
