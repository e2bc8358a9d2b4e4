/*
 * Binds the detail-comment layout to typed view references. A static table maps twelve view ids to
 * slots, mapBindings fills a 13-slot array from the inflated root, and the constructor casts each
 * slot and passes it to the superclass. One model variable, set through setVariable or
 * setCommentDetailModel, is only stored. A single dirty-flag word, guarded by the instance lock,
 * tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without writing any view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ActivityDetailCommentBindingImpl extends ActivityDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array, and index 0 is kept for the root. So
        // the highest index, 12, plus one gives the 13 passed to mapBindings. Adding a view id
        // means raising that count and adding a cast below as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.comment_fake, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.comment_tv_fake, 5);
        sViewsWithIds.put(R.id.comment_send_fake, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
        sViewsWithIds.put(R.id.editLayout, 8);
        sViewsWithIds.put(R.id.comment_edit, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.comment_num, 11);
        sViewsWithIds.put(R.id.comment_send, 12);
    }

    public ActivityDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. Arguments follow the superclass parameter order, not slot order; for example,
        // the first view passed is slot 9, the EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones here; this call
        // overwrites it with 0x2 and requests a rebind at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.cynonor.meganovel.BR.commentDetailModel == variableId) {
            setCommentDetailModel((com.cynonor.meganovel.viewmodels.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDetailModel(@Nullable com.cynonor.meganovel.viewmodels.CommentDetailViewModel CommentDetailModel) {
        // Only the reference is stored; the flags are left as they are and no rebind is requested.
        this.mCommentDetailModel = CommentDetailModel;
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
