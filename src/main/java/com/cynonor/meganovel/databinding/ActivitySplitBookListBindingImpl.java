/*
 * Implements the split book list binding. A static table gives each view id a slot, mapBindings
 * fills a six-entry array from the root, and the constructor passes those slots to the parent in
 * its parameter order. The constructor then tags the root and calls invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings only clears the dirty flags, and setting
 * the view model just stores it, so nothing here writes to the views after construction.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivitySplitBookListBindingImpl extends ActivitySplitBookListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each index must match the bindings[] position read in the private constructor. For
        // example, R.id.back goes to slot 2 and is cast to ImageView there; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRoot, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplitBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplitBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.cynonor.meganovel.view.StatusView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Returns true only for BR.splitBookListViewModel. Any other id is ignored and returns
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.splitBookListViewModel == variableId) {
            setSplitBookListViewModel((com.cynonor.meganovel.viewmodels.SplitBookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitBookListViewModel(@Nullable com.cynonor.meganovel.viewmodels.SplitBookListViewModel SplitBookListViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, so this call
        // does not refresh the views.
        this.mSplitBookListViewModel = SplitBookListViewModel;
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
