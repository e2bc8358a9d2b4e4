/*
 * Wires the top comment detail layout. Seventeen slots are resolved, sixteen views go to the
 * parent and the LinearLayout at slot 12 is kept privately. Tags are then cleared on every located
 * view outside the four ID-keyed slots. Because nothing is bound, the dirty flag only records that
 * invalidateAll has asked for a rebind, and executeBindings just resets it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemCommentDetailTopBindingImpl extends ViewItemCommentDetailTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 13 to 16 use view IDs; slots 0 to 12 are the thirteen views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_like, 13);
        sViewsWithIds.put(R.id.comment_like_num, 14);
        sViewsWithIds.put(R.id.comment_icon, 15);
        sViewsWithIds.put(R.id.comment_icon_num, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    public ViewItemCommentDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Also seventeen slots, indices 0 to 16.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Among the sixteen are the AdapterImageView at slot 0 and the AppCompatRatingBar at slot
        // 7. The parent's parameter order, not slot order, sets the sequence.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            );
        // Twelve fields plus the private slot 12 make up the thirteen views at slots 0 to 12; each
        // tag is cleared once its view is held.
        this.authorImg.setTag(null);
        this.avatarChristmas.setTag(null);
        this.commentContent.setTag(null);
        this.commentContent2.setTag(null);
        this.commentCover.setTag(null);
        this.commentLikeLayout.setTag(null);
        this.commentSendLayout.setTag(null);
        this.commentTitle.setTag(null);
        this.commentTitle2.setTag(null);
        this.commmentTime.setTag(null);
        this.imageViewReport.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(roots);
        // After all tags are cleared, the flags drop from all bits to 0x1 and a rebind is
        // requested.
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
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any ID is accepted without storing anything; the return value is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered (local field count 0).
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
