/*
 * Wraps one inflated book-entry layout: it pulls the cover, the container and two text views out
 * of the hierarchy into typed fields, using a slot array built once per instance. The constructor
 * fills the slots, clears the binding tags on the views that were found by tag, and marks the
 * binding dirty. The layout has no variables or observed fields, so executeBindings only clears
 * that dirty mark.
 */
package com.cynonor.meganovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewThreeBookLayoutBindingImpl extends ViewThreeBookLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps two view ids to slots 2 and 3. Slots 0 and 1 are found through layout tags instead,
        // which is why the cover and the container have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBookName, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBookNameDesc, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    /**
     * Starts with every bit set. invalidateAll narrows it to the single bit 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewThreeBookLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Sizes the slot array at 4, so the valid indices are 0 to 3. Only roots[0] becomes this
        // binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewThreeBookLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bookViewCover.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one dirty bit. requestRebind runs after the lock is released and
            // schedules executeBindings.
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
            // The layout declares no variables, so any id is accepted, nothing is stored, and true
            // is reported.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
