/*
 * Concrete binding for activity_gems_detail. Its constructor collects the six tagged views and the
 * root CoordinatorLayout into one array, feeds them to the base class, and then calls
 * invalidateAll to set a pending flag and request a rebind. executeBindings only clears that flag,
 * and the model setter only stores the reference, so no view property is written from the model by
 * this class.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityGemsDetailBindingImpl extends ActivityGemsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots 1 to 6 and slot 0 is the root; for example R.id.statusView maps
        // to 6, so bindings[6] becomes statusView.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topview, 2);
        sViewsWithIds.put(R.id.history_title, 3);
        sViewsWithIds.put(R.id.ic_common_close, 4);
        sViewsWithIds.put(R.id.gems_history_rv, 5);
        sViewsWithIds.put(R.id.statusView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityGemsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one root plus six ids. The size has to track sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGemsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; appBarLayout comes from slot 1 and
        // topview from slot 2. A mismatched type at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cynonor.meganovel.view.StatusView) bindings[6]
            , (com.cynonor.meganovel.view.gems.GemsTopView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value set before the constructor body ran; the
                // word stays nonzero until executeBindings.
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
        // Matches only BR.GemsViewModel and returns false for every other id, leaving the stored
        // model unchanged.
        if (com.cynonor.meganovel.BR.GemsViewModel == variableId) {
            setGemsViewModel((com.cynonor.meganovel.viewmodels.GemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGemsViewModel(@Nullable com.cynonor.meganovel.viewmodels.GemsViewModel GemsViewModel) {
        // Assigns the field only; no dirty bit and no rebind request follow.
        this.mGemsViewModel = GemsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroed under the lock that invalidateAll and hasPendingBindings also hold, so the long
        // is never seen half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
