/*
 * Links one rank category row's RelativeLayout root and its four id-bearing children to the fields
 * of ItemRankLeftViewBinding. The constructor scans the root once, clears the root's tag, records
 * the binding on it and marks it dirty; a bind pass only resets mDirtyFlags, since nothing is
 * bound from data.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemRankLeftViewBindingImpl extends ItemRankLeftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these ids; slot 0 is the root itself, which reaches the parent as
        // itemView.
        sViewsWithIds.put(R.id.select_tag, 1);
        sViewsWithIds.put(R.id.rank_icon, 2);
        sViewsWithIds.put(R.id.rank_category, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    public ItemRankLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[1]
            );
        // itemView is the root (slot 0); its layout tag is cleared after mapBindings has read it.
        this.itemView.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports success while storing nothing, since this layout
        // declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
