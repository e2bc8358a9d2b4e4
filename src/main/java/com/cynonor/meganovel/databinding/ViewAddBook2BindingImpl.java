/*
 * Connects view_add_book2 to its typed fields. mapBindings finds four views, the ConstraintLayout
 * in slot 0 by its tag and the other three by id, and the constructor passes them to the parent.
 * The binding has no variables, so its single dirty flag only tracks whether a rebind is pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewAddBook2BindingImpl extends ViewAddBook2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 1);
        sViewsWithIds.put(R.id.ivAddBookLarge, 2);
        sViewsWithIds.put(R.id.tvAddBookLarge, 3);
    }

    private long mDirtyFlags = -1L;
    public ViewAddBook2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots; roots[0] becomes the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewAddBook2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.meganovel.view.RelativeLayoutShape) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tag used to locate the container, so it no longer carries the binding marker.
        this.coverConstraintLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame rather than running it now.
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
