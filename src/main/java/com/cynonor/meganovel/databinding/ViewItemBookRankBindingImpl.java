/*
 * Binds the book-rank list item layout to fields. At construction it looks up seven views by
 * index, hands six of them to the parent class and keeps the root RelativeLayout itself. No
 * variables or observable fields are bound. The dirty flag (set by invalidateAll, read by
 * hasPendingBindings, cleared by executeBindings) therefore only tracks whether a rebind is
 * pending and never writes to a view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemBookRankBindingImpl extends ViewItemBookRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slot 0, the root, is not keyed by
        // ID here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookRankLevel, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.promotion_tip, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.authorName, 5);
        sViewsWithIds.put(R.id.bookRankHot, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemBookRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots because the highest index used is 6; mapBindings puts the view mapped to
        // index i into bindings[i].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemBookRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which observes nothing. The
        // arguments follow the parent constructor's order rather than slot order, so bindings[5]
        // comes first.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last so the rebind it requests sees every field already set; it also lowers the
        // flags from all bits set to 0x1.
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
        // Ignores variableId and stores nothing; every call returns true.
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
            // Only clears the flags; with no expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
