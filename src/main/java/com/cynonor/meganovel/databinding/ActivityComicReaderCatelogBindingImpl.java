/*
 * Binds the comic reader catalog layout, which has no binding variables. The constructor maps
 * eight slots, seven ids plus the root FrameLayout, passes them to the superclass and schedules a
 * first rebind. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag word
 * under synchronized blocks, and executeBindings only clears it. setVariable accepts any id
 * without storing anything.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityComicReaderCatelogBindingImpl extends ActivityComicReaderCatelogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; slot 0 is the root, hence a size of 8 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.close, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.image, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.go_detail, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.viewpager, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tabLayout, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.bottomView, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComicReaderCatelogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComicReaderCatelogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. For example, bindings[7]
        // is passed first and the root, bindings[0], fifth; swapping two entries would put a view
        // of the wrong type into a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.meganovel.view.GdViewpager) bindings[5]
            );
        // layoutRoot is the root view, so this clears the root's mapping tag before setRootTag
        // links the binding to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only one flag bit is used here, 0x1, and any nonzero value
                // counts as pending.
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
        // Returns true for any id, and the object passed in is neither stored nor checked.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

}
