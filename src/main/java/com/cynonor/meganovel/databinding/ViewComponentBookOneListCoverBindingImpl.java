/*
 * Concrete binding for the book one-list cover layout: it collects the layout's views into an
 * array, passes them to the parent constructor and keeps one dirty-flag word that records whether
 * a rebind is pending. No variable or observable field drives any view, so executeBindings only
 * clears that word; the real work is finding the views. Construction runs from the public
 * constructor through mapBindings into the private constructor, which ends with invalidateAll to
 * schedule the first rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentBookOneListCoverBindingImpl extends ViewComponentBookOneListCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings, and these numbers must
        // match the indexes the private constructor reads; for example R.id.book_cover maps to 6,
        // and bindings[6] becomes bookCover.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title_parent, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_title, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.countDownTime, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_more, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_des_book, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.book_cover, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.book_name, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.book_introduction, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ratingbar_parent, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.book_visitors, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.score, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewComponentBookOneListCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the views and returns 13 slots: slot 0 for the root plus the twelve
        // ids above. sIncludes is null because no included layouts are tracked.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookOneListCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which fits
        // onFieldChange returning false.
        super(bindingComponent, views[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.cynonor.meganovel.view.CountDownTimeView2) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout in slot 0 is kept only here, and its tag is cleared once
        // mapBindings has used it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the tag of the root views so it can later be looked up from the
        // view.
        setRootTag(views);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1L is the only bit this class
                // sets.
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
        // Stores nothing and reports true for every variableId.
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
            // Clearing the flags is the whole bind step; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
