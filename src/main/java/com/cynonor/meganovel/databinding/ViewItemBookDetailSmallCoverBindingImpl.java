/*
 * Fills the view references of the small-cover book-detail item binding. The id table covers slots
 * 4 to 7. Slots 0 to 3 are not in that table, so mapBindings fills them from the layout's binding
 * tags; slot 0 is the ShadowLayout root. The constructor passes slots to the parent, keeps slot 3
 * as visitorLayoutRoot, and clears the tags of the tagged views. The dirty flag only records a
 * pending rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewItemBookDetailSmallCoverBindingImpl extends ViewItemBookDetailSmallCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 4);
        sViewsWithIds.put(R.id.layout_visitor, 5);
        sViewsWithIds.put(R.id.tv_visitors, 6);
        sViewsWithIds.put(R.id.bookTag, 7);
    }
    @NonNull
    private final android.widget.LinearLayout visitorLayoutRoot;
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemBookDetailSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 8 covers slots 0 through 7, the highest being bookTag at 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemBookDetailSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the parent's parameters, so the slots are passed as 1, 7, 4,
        // 2, 5, 0 and 6, and slot 3 is kept out for visitorLayoutRoot.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.meganovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // These views were found by their binding tags, so the tags are cleared once the views are
        // held in fields.
        this.bookName.setTag(null);
        this.bookViews.setTag(null);
        this.visitorLayoutRoot = (android.widget.LinearLayout) bindings[3];
        this.visitorLayoutRoot.setTag(null);
        this.shadowBook.setTag(null);
        // Tags the roots with this binding after the child tags are cleared.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
