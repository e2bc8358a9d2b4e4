/*
 * Binds the catalog item layout through an array of root views instead of one root, using roots[0]
 * as the binding root. The id table gives the named views indices 1 to 4. mapBindings puts the
 * root LinearLayout in slot 0, and the private rootView field keeps it. The dirty flag follows the
 * same cycle as the other bindings: invalidateAll sets it and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentCatalogItemBindingImpl extends FragmentCatalogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Worked example: R.id.catalog_name maps to 2, so bindings[2] becomes the catalogName
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.catalog_name, 2);
        sViewsWithIds.put(R.id.note_mark, 3);
        sViewsWithIds.put(R.id.progressOrLocked, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootView;

    public FragmentCatalogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots: slot 0 for the root plus the four indices from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCatalogItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                );
        // Slot 0 is the root LinearLayout. It has no public field, so it is held here to clear its
        // tag.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Passes the whole roots array so that every root view carries this binding as its tag.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            // The layout declares no variable, so nothing is stored and every id gets true back.
            return variableSet;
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
}
