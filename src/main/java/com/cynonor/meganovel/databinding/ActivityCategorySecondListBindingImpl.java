/*
 * Connects the category second-level list views to the fields of
 * ActivityCategorySecondListBinding. mapBindings fills a 4-slot array: the title bar, list and
 * status view sit in slots 1 through 3 and the root RelativeLayout in slot 0. The constructor
 * assigns them and requests a first rebind. setVariable and setCategoryViewModel only store the
 * model, and executeBindings clears the dirty flag without updating any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCategorySecondListBindingImpl extends ActivityCategorySecondListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indices the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleCommonView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recycle_view, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCategorySecondListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySecondListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: recycleView from slot 2, statusView from slot 3 and
        // titleCommonView from slot 1.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.StatusView) bindings[3]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        // The root is kept privately, and its layout tag is cleared so setRootTag can record this
        // binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports a pending rebind.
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
        // Matches only the id named BR.CategoryViewModel. Other ids return false, and an object
        // that is not a CategoryViewModel throws ClassCastException.
        if (com.cynonor.meganovel.BR.CategoryViewModel == variableId) {
            setCategoryViewModel((com.cynonor.meganovel.viewmodels.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.cynonor.meganovel.viewmodels.CategoryViewModel CategoryViewModel) {
        // Stores without marking flags, so no rebind is scheduled by this call.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
