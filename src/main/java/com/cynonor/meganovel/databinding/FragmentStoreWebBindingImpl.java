/*
 * Connects the fragment_store_web layout to FragmentStoreWebBinding. The public constructor scans
 * the root into a two-slot array, and the private one stores the views, clears the root's tag and
 * marks everything dirty. Pending state is one long guarded by synchronized(this): invalidateAll
 * sets it and requests a rebind, and executeBindings only zeroes it. The webViewModel variable is
 * stored but drives no view update.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentStoreWebBindingImpl extends FragmentStoreWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found through its binding tag; statusView is located by its id into
        // slot 1, and no included layouts are declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 1);
    }

    public FragmentStoreWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout that becomes contentLayout. Clearing its tag after the
     * scan drops the marker used to find it, and invalidateAll then schedules the first pass.
     */
    private FragmentStoreWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.cynonor.meganovel.view.StatusView) bindings[1]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From the starting all-ones value this narrows the state to 0x2, which
                // hasPendingBindings still reports as pending until executeBindings sets it to 0.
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
        // Only the webViewModel id is accepted; any other id returns false and changes nothing,
        // and an object of the wrong type fails at the cast.
        if (com.cynonor.meganovel.BR.webViewModel == variableId) {
            setWebViewModel((com.cynonor.meganovel.viewmodels.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable com.cynonor.meganovel.viewmodels.WebViewModel WebViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mWebViewModel = WebViewModel;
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
     * Runs after the superclass constructor but before this constructor's body, whose
     * invalidateAll call then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
