/*
 * Creates the binding for the status view layout. Besides its outer RelativeLayout, the layout has
 * eight views with ids: three RelativeLayouts, two ImageViews and three TextViews. mapBindings
 * fills nine slots from the top-level roots, and the constructor passes the eight views to the
 * parent while keeping the RelativeLayout from slot 0 here. With nothing bound, executeBindings
 * only clears the flag that invalidateAll sets, and hasPendingBindings reports whether that flag
 * is still set.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class StatusViewLayoutBindingImpl extends StatusViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8; slot 0, the outer RelativeLayout, has no entry and is found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNetworkAnomaliesLayout, 1);
        sViewsWithIds.put(R.id.imgStatus, 2);
        sViewsWithIds.put(R.id.tvTipsText, 3);
        sViewsWithIds.put(R.id.rlBtnLayout, 4);
        sViewsWithIds.put(R.id.tvBtnText, 5);
        sViewsWithIds.put(R.id.rlEmptyLayout, 6);
        sViewsWithIds.put(R.id.imgEmpty, 7);
        sViewsWithIds.put(R.id.tvEmptyTipsText, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public StatusViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots in all; roots[0] is used as the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private StatusViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[7] (imgEmpty)
        // comes first and bindings[3] (tvTipsText) comes last. Keep each index in step with the id
        // table.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
