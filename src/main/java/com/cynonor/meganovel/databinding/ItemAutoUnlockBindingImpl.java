/*
 * Connects the item_auto_unlock layout, which has several top-level views, to
 * ItemAutoUnlockBinding. The public constructor scans all roots into a five-slot array, and the
 * private one casts the slots into the fields. It then clears the tags of the views found by tag
 * and marks the binding dirty. invalidateAll and executeBindings only set and clear one long of
 * dirty bits under synchronized(this), and no variable is declared.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemAutoUnlockBindingImpl extends ItemAutoUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (image, inner LinearLayout, Switch) come from binding tags; bookName and
        // author are located by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookName, 3);
        sViewsWithIds.put(R.id.author, 4);
    }
    /**
     * This LinearLayout has no public field in the base class but holds a binding tag, so it is
     * kept here so the tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemAutoUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order does not match parameter order: author is slot 4, bookImage slot 0, bookName slot
     * 3, switchAutoLock slot 2, so any edit to the static id map must be mirrored here.
     */
    private ItemAutoUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (com.cynonor.meganovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        // Only the views found by tag get their tags cleared; bookName and author were found by id
        // and carry no binding tag.
        this.bookImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchAutoLock.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty and schedules a pass that executeBindings turns into
                // clearing it.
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
            // Accepts every variable id as set while storing nothing.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
