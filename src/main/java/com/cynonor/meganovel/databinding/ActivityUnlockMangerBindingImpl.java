/*
 * Binds activity_unlock_manger, whose LinearLayout root holds a title, a status view and a
 * recycler view. The constructor maps the tree into four slots, passes slots 3, 2 and 1 to the
 * parent, clears the root's marker tag, registers this binding on the root and schedules a first
 * pass. The view model can be set directly or through setVariable by its BR id, but either way
 * only the reference is stored. executeBindings reads nothing and just clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUnlockMangerBindingImpl extends ActivityUnlockMangerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the three id-tagged views and slot 0 is the root, so mapBindings below is
     * given a size of 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnlockMangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockMangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and the setter never touches it, so a
                // single executeBindings clears all pending state.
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
        // Only the mangerViewModel id is accepted. Any other id leaves the binding unchanged and
        // returns false. For that id, an object of another type makes the cast throw
        // ClassCastException.
        if (com.cynonor.meganovel.BR.mangerViewModel == variableId) {
            setMangerViewModel((com.cynonor.meganovel.viewmodels.UnlockMangerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMangerViewModel(@Nullable com.cynonor.meganovel.viewmodels.UnlockMangerViewModel MangerViewModel) {
        // Stores the reference only. No rebind is requested, so this call leaves
        // hasPendingBindings unchanged.
        this.mMangerViewModel = MangerViewModel;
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
