/*
 * Fills in the store item binding by finding the root RelativeLayout and five child views in one
 * pass over the tree, then handing the five children to the parent constructor. A single dirty
 * flag drives the rebind cycle: construction calls invalidateAll, which marks work pending and
 * schedules executeBindings. There are no variables and no observed fields, so executeBindings
 * only clears the flag and leaves every view unchanged.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemResouceStoreSecondaryBookBindingImpl extends ItemResouceStoreSecondaryBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so the five ids take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookImage, 1);
        sViewsWithIds.put(R.id.bookVisitors, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so a pending rebind is already reported before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ItemResouceStoreSecondaryBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ItemResouceStoreSecondaryBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, content is
        // bindings[5] because R.id.content was put at 5, while tvTitle is bindings[3]. Zero
        // observed fields matches onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapping read to find the root; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is accepted, nothing is stored and the result is
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole job; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
