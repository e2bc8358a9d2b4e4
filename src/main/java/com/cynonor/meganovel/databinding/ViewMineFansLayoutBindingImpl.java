/*
 * Builds the binding for view_mine_fans_layout: the public constructor collects the five TextViews
 * from the inflated views, passes them up to the parent that holds the fields, then marks itself
 * dirty once. The layout has no variables and no observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a flag and never touches a view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMineFansLayoutBindingImpl extends ViewMineFansLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings can place views in the five slots only by their binding
        // tags.
        sViewsWithIds = null;
    }

    public ViewMineFansLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ViewMineFansLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The slot order comes from the tags, not from the order of the fields: slot 0 becomes
        // tvFollowers and slot 4 becomes line.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has run, the binding tags are no longer needed, so they are cleared and
        // each view's tag is left free.
        this.line.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowingCount.setTag(null);
        // Marks the root with this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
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
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, because there are no expressions
        // to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
