/*
 * Fills the fields of ItemRecordExpenseBinding for one expense record row from a ten-slot scan of
 * its root views. Slots 6 to 9 come from view ids; slots 0 to 5, including the book cover in slot
 * 0, are located through their layout tags, which the constructor clears. Since nothing is bound
 * from data, the bind methods only manage mDirtyFlags under the object's lock.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemRecordExpenseBindingImpl extends ItemRecordExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four coin and bonus labels are mapped by id; the other six views are found by
        // tag.
        sViewsWithIds.put(R.id.tvCoins, 6);
        sViewsWithIds.put(R.id.coins, 7);
        sViewsWithIds.put(R.id.tvBonus, 8);
        sViewsWithIds.put(R.id.bonus, 9);
    }

    public ItemRecordExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The six cleared views are slots 0 to 5, the ones without an id entry; views reached by
        // id are left untouched.
        this.bookCover.setTag(null);
        this.bookName.setTag(null);
        this.layoutCoins.setTag(null);
        this.time.setTag(null);
        this.tvDesc.setTag(null);
        this.tvWait.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag is 0x1 until executeBindings sets it to 0, so
                // hasPendingBindings reads true, then false.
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
        // Returns true for any variable id while storing nothing, since the row takes no
        // variables.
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
