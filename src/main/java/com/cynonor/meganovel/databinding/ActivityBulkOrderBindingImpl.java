/*
 * Connects the bulk order screen's views to the fields of ActivityBulkOrderBinding. The static
 * table assigns nine ids to slots 1 through 9, and mapBindings fills a 10-slot array whose slot 0
 * is the root RelativeLayout. The constructor casts the slots into the parent's list, title and
 * text fields, then requests a first rebind. The bulk order view model can be set through
 * setVariable or its setter, but it is only stored: executeBindings clears the dirty flag without
 * reading it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBulkOrderBindingImpl extends ActivityBulkOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number of each id is the index the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleCommonView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvMsg, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvTopCoins, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvCoins, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvCoinsTip, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBonus, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBonusTip, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvBuyMore, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBulkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine id entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBulkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent's parameter order, so recyclerView
        // (slot 4) comes first, then titleCommonView (slot 1), then tvBonus (slot 7). Seven
        // TextView arguments make a misordering compile without error.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no parent field, so it is kept privately, and its layout tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; only the nonzero test in hasPendingBindings reads
                // this value.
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
        // Only BR.bulkOrderViewModel is accepted. Other ids return false and change nothing, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.bulkOrderViewModel == variableId) {
            setBulkOrderViewModel((com.cynonor.meganovel.viewmodels.BulkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulkOrderViewModel(@Nullable com.cynonor.meganovel.viewmodels.BulkOrderViewModel BulkOrderViewModel) {
        // Stores the model without setting dirty flags, so no rebind follows.
        this.mBulkOrderViewModel = BulkOrderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones from the field initializer until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
