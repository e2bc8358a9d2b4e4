/*
 * Connects the fragment_writer_stores layout to FragmentWriterStoresBinding. The public
 * constructor scans the root into a three-slot array, and the private one stores the views, clears
 * the root tag and calls invalidateAll. invalidateAll and executeBindings share one long of dirty
 * bits under synchronized(this): the first sets the bits and requests a rebind, the second only
 * clears them. The storesViewModel variable is accepted and stored but updates no view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentWriterStoresBindingImpl extends FragmentWriterStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its binding tag; the empty view and the list are located by
        // their ids into slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mWriterEmptyView, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }
    /**
     * The root RelativeLayout has no public field in the base class, so it is kept here, mainly so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWriterStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] and bindings[2] follow the slot numbers registered in the static block; changing
     * an id there without changing the cast here puts the wrong view in a field.
     */
    private FragmentWriterStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.ui.writer.view.WriterEmptyView) bindings[1]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones state with 0x2, so hasPendingBindings reports
                // true until executeBindings sets it to 0.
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
        // Returns true only for the storesViewModel id; other ids leave the binding untouched and
        // return false.
        if (com.cynonor.meganovel.BR.storesViewModel == variableId) {
            setStoresViewModel((com.cynonor.meganovel.viewmodels.StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoresViewModel(@Nullable com.cynonor.meganovel.viewmodels.StoresViewModel StoresViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mStoresViewModel = StoresViewModel;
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
    /**
     * Starts with every bit set before the constructor body runs; invalidateAll then narrows it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
