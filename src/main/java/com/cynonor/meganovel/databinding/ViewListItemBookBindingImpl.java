/*
 * Concrete binding for view_list_item_book. A static table maps eleven view ids to slots 1–11, and
 * mapBindings fills a twelve-slot array with the root in slot 0. The private constructor passes
 * those slots to the parent fields before scheduling the first pass. No variables or observable
 * fields are bound, so the dirty-flag methods only record whether a pass is still pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewListItemBookBindingImpl extends ViewListItemBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices read in the private constructor. For
        // example, tvAuthor sits in slot 7 and is passed as the ninth view argument.
        sViewsWithIds.put(R.id.reDelete, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.reBook, 3);
        sViewsWithIds.put(R.id.cover_shadow, 4);
        sViewsWithIds.put(R.id.bookViewCover, 5);
        sViewsWithIds.put(R.id.recommendTag, 6);
        sViewsWithIds.put(R.id.tvAuthor, 7);
        sViewsWithIds.put(R.id.tvBookName, 8);
        sViewsWithIds.put(R.id.tvAuthor_viewed, 9);
        sViewsWithIds.put(R.id.tipFlowLayout, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    /**
     * Starts at -1 so every bit reads dirty before the first pass. executeBindings then sets it to
     * 0 and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewListItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewListItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root SwipeItemLayout, and the other arguments pick their slots by the
        // id table rather than in index order.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.cynonor.meganovel.view.swipe.SwipeItemLayout) bindings[0]
            , (com.cynonor.meganovel.view.TipFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.swipeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
