/*
 * Fills the fields of ItemRecordCoinsBinding for one coin record row from a nine-slot scan over
 * the row's root views. Six views are found through the id map and three, slots 0 to 2, through
 * the tags the layout gives them; those three tags are cleared after the scan. The row binds no
 * data, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemRecordCoinsBindingImpl extends ItemRecordCoinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 8; slots 1 and 2 hold the two images whose tags are cleared below,
        // and slot 0 the RelativeLayout root.
        sViewsWithIds.put(R.id.record_img, 3);
        sViewsWithIds.put(R.id.record_coins, 4);
        sViewsWithIds.put(R.id.record_bonus, 5);
        sViewsWithIds.put(R.id.record_time, 6);
        sViewsWithIds.put(R.id.record_money, 7);
        sViewsWithIds.put(R.id.tv_desc2, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRecordCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots; the first becomes the binding's root, while mapBindings
        // searches all of them and returns 9 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecordCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each position must match the parent's parameter of the same type and meaning, which is
        // why slots appear out of numeric order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.imgBottomMargin.setTag(null);
        this.imgLineBottom.setTag(null);
        // The root is kept in this class because the parent exposes no field for it.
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
