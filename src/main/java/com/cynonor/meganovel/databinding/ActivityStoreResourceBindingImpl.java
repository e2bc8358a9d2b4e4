/*
 * Concrete store resource binding. A static table gives nine view ids the slots 1 to 9, and
 * mapBindings fills a ten-entry array with the root FrameLayout at slot 0. The constructor casts
 * each slot to the type the parent expects. Construction ends by tagging the root and calling
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * clears the flags, and setting ResourceLibViewModel stores the reference without scheduling
 * anything.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityStoreResourceBindingImpl extends ActivityStoreResourceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order: back is slot 9 yet is
        // the parent's first view argument, so the constructor reads bindings[9] first.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.ctlCollapsingLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.back, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStoreResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoreResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.cynonor.meganovel.view.StatusView) bindings[8]
            , (com.cynonor.meganovel.view.GnTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 is the root, kept in a private field because the parent exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.resourceLibViewModel. Other ids return false, and a value of another
        // type fails at the cast.
        if (com.cynonor.meganovel.BR.resourceLibViewModel == variableId) {
            setResourceLibViewModel((com.cynonor.meganovel.viewmodels.ResourceLibViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceLibViewModel(@Nullable com.cynonor.meganovel.viewmodels.ResourceLibViewModel ResourceLibViewModel) {
        this.mResourceLibViewModel = ResourceLibViewModel;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
