/*
 * Concrete binding for fragment_page_contest. mapBindings fills a three-slot array: slot 0 is the
 * root, slot 1 is recycler_view and slot 2 is statusView. The base class receives slots 1 and 2.
 * The root FrameLayout is kept in a private field because the base class has no field for it. No
 * expressions are bound, so executeBindings only resets the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentPageContestBindingImpl extends FragmentPageContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is never used here because it belongs to the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPageContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids; a mapped view missing from the tree leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag used to find the root during mapping, freeing it for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero dirty value and schedules a pass that only clears it.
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
        // Only this BR id is accepted. Any other id returns false, and a wrong object type throws
        // ClassCastException at the cast.
        if (com.cynonor.meganovel.BR.contestPageViewModel == variableId) {
            setContestPageViewModel((com.cynonor.meganovel.viewmodels.ContestPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestPageViewModel(@Nullable com.cynonor.meganovel.viewmodels.ContestPageViewModel ContestPageViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind.
        this.mContestPageViewModel = ContestPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set from the start, so pending work is reported until invalidateAll and
     * executeBindings run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
