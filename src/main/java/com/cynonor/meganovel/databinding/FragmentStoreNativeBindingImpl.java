/*
 * Concrete binding for fragment_store_native. mapBindings fills a three-slot array: slot 0 is the
 * root, slot 1 is recyclerView and slot 2 is statusView. The base class receives the last two
 * slots, and the root FrameLayout stays in a private field. The view model is only stored, and
 * executeBindings does nothing but reset the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentStoreNativeBindingImpl extends FragmentStoreNativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This layout's list id is recyclerView, while the contest layout uses recycler_view, so
        // the two are mapped separately.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStoreNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two ids; a mapped view absent from the tree yields a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the root during mapping before setRootTag reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty value and schedules the pass that clears it.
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
        // Any other id returns false. A wrongly typed non-null value throws ClassCastException at
        // the cast.
        if (com.cynonor.meganovel.BR.storeNativeViewModel == variableId) {
            setStoreNativeViewModel((com.cynonor.meganovel.viewmodels.StoreNativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreNativeViewModel(@Nullable com.cynonor.meganovel.viewmodels.StoreNativeViewModel StoreNativeViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mStoreNativeViewModel = StoreNativeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
