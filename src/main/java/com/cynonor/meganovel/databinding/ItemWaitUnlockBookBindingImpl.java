/*
 * Finds the item_wait_unlock_book views once, at construction, and keeps one dirty-flag word for
 * the rebinding cycle of ViewDataBinding. The constructor maps the root views into nine slots,
 * passes them to the superclass, clears the root's lookup tag, stores this binding on the roots
 * and then invalidates everything, which schedules executeBindings. That method writes nothing to
 * the views and only resets the flag that hasPendingBindings checks under the object lock.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemWaitUnlockBookBindingImpl extends ItemWaitUnlockBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which becomes shadowLayout. The ids fill slots 1 to 8, so
        // tv_unlock_time in slot 5 reaches tvUnlockTime.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.bookName, 2);
        sViewsWithIds.put(R.id.chapterName, 3);
        sViewsWithIds.put(R.id.layout_unlock_time, 4);
        sViewsWithIds.put(R.id.tv_unlock_time, 5);
        sViewsWithIds.put(R.id.tvAmPm, 6);
        sViewsWithIds.put(R.id.tvDes, 7);
        sViewsWithIds.put(R.id.unlockBtn, 8);
    }

    public ItemWaitUnlockBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ItemWaitUnlockBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.meganovel.view.BookImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Goes through the field the superclass has just set, since this class keeps no separate
        // root field.
        this.shadowLayout.setTag(null);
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
        // The field starts with every bit set and invalidateAll sets it to 1, so this stays true
        // until executeBindings has run.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
