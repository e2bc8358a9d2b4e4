/*
 * Concrete split chapter list binding. A static SparseIntArray assigns view ids to slots 1 to 5,
 * and mapBindings fills a six-element array with the root at slot 0. The private constructor casts
 * each slot to its view type before handing them to the parent. The mDirtyFlags field, guarded by
 * synchronized(this), links the methods: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to zero.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivitySplitChapterListBindingImpl extends ActivitySplitChapterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRoot, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        // recyclerView takes slot 4, which the constructor casts to PullLoadMoreRecyclerView;
        // changing one side without the other breaks that cast.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplitChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplitChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Requests the first executeBindings, so the binding does not stay pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.cynonor.meganovel.BR.splitChapterListViewModel == variableId) {
            // Any other variable id returns false with no change, and a value of a non-matching
            // type throws at this cast.
            setSplitChapterListViewModel((com.cynonor.meganovel.viewmodels.SplitChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitChapterListViewModel(@Nullable com.cynonor.meganovel.viewmodels.SplitChapterListViewModel SplitChapterListViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not refresh the views.
        this.mSplitChapterListViewModel = SplitChapterListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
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
