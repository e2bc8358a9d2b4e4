/*
 * Fills the six view references of the child-rank item binding. A static table maps the view ids
 * to slots 1 to 6. The constructor has mapBindings build a seven-slot array, with the
 * RelativeLayout root in slot 0, and hands the slots to the parent constructor. Because no
 * variables or observable fields exist, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewItemBookChildRankBindingImpl extends ViewItemBookChildRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indices cast in the private constructor.
        sViewsWithIds.put(R.id.bookRankLevel, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.promotion_tip, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.authorName, 5);
        sViewsWithIds.put(R.id.bookRankHot, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemBookChildRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 7 is the highest slot, 6, plus one for the root in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemBookChildRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent expects authorName first, so the first cast takes slot 5 rather than slot 1,
        // and each later cast picks its slot from the table in the same way.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting value -1L and this 1L both count as pending, because
                // hasPendingBindings only tests for zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
        // Clearing the flag is the whole work here, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
