/*
 * Concrete binding for a reader comment item that resolves fifteen views and hands them to the
 * parent class, without declaring variables or binding expressions. Slots 0 and 1 come from
 * binding tags, the root FrameLayout and an inner RelativeLayout kept privately as contentLayout,
 * and slots 2 to 14 come from ids. Because nothing is bound, the dirty flag only tells
 * hasPendingBindings whether a rebind is queued, and executeBindings merely clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemReaderCommentBindingImpl extends ViewItemReaderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 2 because 0 and 1 are taken by tagged layouts; each id must keep a
        // distinct slot below the count of 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_cover, 2);
        sViewsWithIds.put(R.id.commentCover2, 3);
        sViewsWithIds.put(R.id.avatar_christmas, 4);
        sViewsWithIds.put(R.id.comment_title, 5);
        sViewsWithIds.put(R.id.comment_title2, 6);
        sViewsWithIds.put(R.id.imageView_report, 7);
        sViewsWithIds.put(R.id.comment_content, 8);
        sViewsWithIds.put(R.id.comment_content2, 9);
        sViewsWithIds.put(R.id.commment_time, 10);
        sViewsWithIds.put(R.id.comment_like, 11);
        sViewsWithIds.put(R.id.comment_like_num, 12);
        sViewsWithIds.put(R.id.comment_icon, 13);
        sViewsWithIds.put(R.id.comment_icon_num, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    private long mDirtyFlags = -1L;
    public ViewItemReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slot numbers jump around, for
        // example slot 4 first and the root FrameLayout from slot 0 near the end.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // Only the tagged layouts have their lookup tags cleared here.
        this.cover.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the roots so it can later be retrieved from the view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without effect and true is returned.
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
