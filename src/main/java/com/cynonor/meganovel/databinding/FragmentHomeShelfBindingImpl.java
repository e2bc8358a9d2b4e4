/*
 * Connects an inflated fragment_home_shelf view tree to FragmentHomeShelfBinding. mapBindings
 * fills a three-slot array whose slot 0 is the root RelativeLayout, so contentLayout is the root
 * itself and not a child. The private constructor passes the slots to the superclass, claims the
 * root and schedules a first rebind. Dirty-flag state is shared under synchronized(this) by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentHomeShelfBindingImpl extends FragmentHomeShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }

    public FragmentHomeShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange returning false. The slots map to
        // contentLayout, recyclerView and statusView in that order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.meganovel.view.shelf.StatusViewLayout) bindings[2]
            );
        // contentLayout is the root, so its tag is the one cleared before setRootTag records this
        // binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding stale and discards any other bits. requestRebind
                // then schedules the pass that ends in executeBindings.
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
        // Only recentReadViewModel is accepted, and any other id returns false.
        if (com.cynonor.meganovel.BR.recentReadViewModel == variableId) {
            setRecentReadViewModel((com.cynonor.meganovel.viewmodels.RecentReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentReadViewModel(@Nullable com.cynonor.meganovel.viewmodels.RecentReadViewModel RecentReadViewModel) {
        // The model is stored without marking anything dirty, so setting it triggers no rebind.
        this.mRecentReadViewModel = RecentReadViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound from the layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
