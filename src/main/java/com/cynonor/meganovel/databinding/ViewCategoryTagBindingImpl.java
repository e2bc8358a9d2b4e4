/*
 * Concrete binding for view_category_tag that maps three slots. Both recycler views are found by
 * R.id (slots 1 and 2), and the LinearLayout llCategoryTags by its binding tag (slot 0). The base
 * class receives the two recyclers and the LinearLayout stays private. The dirty flag goes from
 * all ones to 1 at construction and to 0 when executeBindings runs.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewCategoryTagBindingImpl extends ViewCategoryTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices cast below: bookword is 1 and popular
        // is 2.
        sViewsWithIds.put(R.id.bookword_recyclerView, 1);
        sViewsWithIds.put(R.id.popular_recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llCategoryTags;

    public ViewCategoryTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A slot count of 3 covers indices 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewCategoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[1]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[2]
            );
        this.llCategoryTags = (android.widget.LinearLayout) bindings[0];
        // Only the view found by tag needs its tag cleared, because the recyclers were found by
        // id.
        this.llCategoryTags.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, and only the flag write is guarded.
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
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing else to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
