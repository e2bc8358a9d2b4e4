/*
 * Maps the filter layout's views into the fields of LayoutFilterCategoryBinding and keeps a single
 * dirty bit. mapBindings fills a 6-slot array, and the superclass field filterContent takes slot
 * 0, the root. invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. There are no variables or observed fields.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutFilterCategoryBindingImpl extends LayoutFilterCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids use indices 1 to 5.
        sViewsWithIds.put(R.id.filterLayout, 1);
        sViewsWithIds.put(R.id.statusFlowLayout, 2);
        sViewsWithIds.put(R.id.chaptersFlowLayout, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.popularRecycler, 5);
    }

    public LayoutFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest index, 5, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is passed as filterContent, so this class needs no
        // separate rootView field.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.FlowLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cynonor.meganovel.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Because filterContent is the root, its tag is cleared here before setRootTag stores this
        // binding on root.
        this.filterContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit used by this class.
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
        // No variables exist here, so nothing is kept and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the count of 0 passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
