/*
 * Connects the top fans layout to its binding. mapBindings walks the inflated tree into twelve
 * slots: the CoordinatorLayout root in slot 0 and the eleven id'd views in slots 1 to 11. The
 * private constructor passes them to the base class in its alphabetical parameter order, then
 * keeps the root as mboundView0. setVariable routes BR.TopFansViewModel to setTopFansViewModel,
 * which stores the model. mDirtyFlags, guarded by synchronizing on this, records whether a rebind
 * is pending.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopFansBindingImpl extends ActivityTopFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id order sets the slot numbers. For example, current_ticket is slot 8 and
        // current_rankinng is slot 9, so the constructor passes bindings[9] before bindings[8] to
        // match the base parameters currentRankinng and currentTicket.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.top_fans_topview, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ic_back, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.fans_title, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.fans_tip, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.current_avatar, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.current_nick_name, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.current_ticket, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.current_rankinng, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.fans_rv, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 11);
    }
    /**
     * The root view, which the base class does not expose; here it is used only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTopFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTopFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[11]
            , (com.cynonor.meganovel.view.detail.TopFansTopView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; the model bit 0x1 is not set here.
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
        // A non-matching id returns false and changes nothing. A value that is not a
        // TopFansViewModel throws ClassCastException at the cast, while null passes the cast and
        // clears the model.
        if (com.cynonor.meganovel.BR.TopFansViewModel == variableId) {
            setTopFansViewModel((com.cynonor.meganovel.viewmodels.TopFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopFansViewModel(@Nullable com.cynonor.meganovel.viewmodels.TopFansViewModel TopFansViewModel) {
        // Only assigns the inherited field that getTopFansViewModel reads; flags and rebind
        // scheduling are untouched.
        this.mTopFansViewModel = TopFansViewModel;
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
    /* flag mapping
        flag 0 (0x1L): topFansViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
