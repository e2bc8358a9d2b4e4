/*
 * Holds the small-cover book item layout. The constructor resolves eight views, passes seven to
 * the parent and keeps the LinearLayout at slot 3 itself, then schedules a first rebind. Nothing
 * is bound, so the dirty flag only records that a rebind is pending, and executeBindings just
 * resets it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemBookSmallCoverBindingImpl extends ViewItemBookSmallCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 7 are keyed by view ID; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 4);
        sViewsWithIds.put(R.id.layout_visitor, 5);
        sViewsWithIds.put(R.id.tv_visitors, 6);
        sViewsWithIds.put(R.id.bookTag, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewItemBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root, is the ShadowLayout passed as shadowBook, so the root is also exposed
        // as a public field.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.meganovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views that were not found by ID, now that each one is held in a
        // field.
        this.bookName.setTag(null);
        this.bookViews.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowBook.setTag(null);
        setRootTag(roots);
        // Must stay after every field assignment, since it calls requestRebind, which leads to
        // executeBindings.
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
        // Any variable ID is accepted and dropped; the result is always true.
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
