/*
 * Concrete binding for view_animate_gem. Construction accepts an array of root views and resolves
 * seven views through mapBindings. It hands the six id-bearing views to the parent and keeps the
 * tagged LinearLayout root privately. invalidateAll, hasPendingBindings and executeBindings share
 * the single dirty-flag word under the instance lock. Construction sets the word to 1 and requests
 * a rebind, and executeBindings later clears it without touching any view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewAnimateGemBindingImpl extends ViewAnimateGemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id here, so slot 0, the root, is the only one mapBindings
        // resolves by tag.
        sViewsWithIds.put(R.id.gem_num_layout, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.iv_num_1, 3);
        sViewsWithIds.put(R.id.iv_num_2, 4);
        sViewsWithIds.put(R.id.iv_num_3, 5);
        sViewsWithIds.put(R.id.iv_gem, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAnimateGemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewAnimateGemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the field's all-ones start value with the single bit 1, the only flag this
        // class uses. requestRebind then schedules executeBindings rather than running it now.
        synchronized(this) {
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
        // Reports every variable id as accepted, although none is stored, since the layout
        // declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
