/*
 * Binds the add-book layout, whose root is a FrameLayout, to the typed view fields of its
 * ViewAddBookBinding parent. The constructor first resolves seven views into a bindings array
 * through mapBindings. It hands six of them to the parent, then registers the binding on the root
 * and calls invalidateAll, which schedules executeBindings. The class keeps one piece of state,
 * the dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No variables or observable fields feed that word.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewAddBookBindingImpl extends ViewAddBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here index the bindings array that mapBindings fills. Slot 0 is left for
        // the root, which is found by its tag, so the array needs 7 entries.
        sViewsWithIds.put(R.id.relativeLayoutShapeSmall, 1);
        sViewsWithIds.put(R.id.ivAddBookSmall, 2);
        sViewsWithIds.put(R.id.tvAddBookSmall, 3);
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 4);
        sViewsWithIds.put(R.id.ivAddBookLarge, 5);
        sViewsWithIds.put(R.id.tvAddBookLarge, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to above, for example slot 5 for
        // ivAddBookLarge and slot 2 for ivAddBookSmall. Changing one side without the other passes
        // the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.meganovel.view.RelativeLayoutShape) bindings[4]
            , (com.cynonor.meganovel.view.RelativeLayoutShape) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
