/*
 * Binds activity_wait_unlock, which has a FrameLayout root and six id-tagged views. The
 * constructor maps the tree into seven slots, reorders them to fit the parent's field-name
 * constructor, clears the root's marker tag, registers the binding on the root and schedules a
 * first pass. The view model can be set by its setter or through setVariable by BR id; either way
 * only the reference changes. executeBindings just clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWaitUnlockBindingImpl extends ActivityWaitUnlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so seven
     * slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.unlockRecycler, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.waitRecommend, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_tip, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWaitUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaitUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, slot 5, found by
        // the layout_tip id, becomes layoutTip, and slot 6, found by tv_tip, becomes tvTip.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.order.WaitRecommendComponent) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings resets the whole word
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll, until executeBindings runs.
     */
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
        // Only the waitUnlockListViewModel id is handled. Other ids return false and store
        // nothing, and a value of the wrong type fails the cast.
        if (com.cynonor.meganovel.BR.waitUnlockListViewModel == variableId) {
            setWaitUnlockListViewModel((com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitUnlockListViewModel(@Nullable com.cynonor.meganovel.viewmodels.WaitUnlockListViewModel WaitUnlockListViewModel) {
        // Stores only the reference; no dirty bit is set and no rebind is requested.
        this.mWaitUnlockListViewModel = WaitUnlockListViewModel;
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
