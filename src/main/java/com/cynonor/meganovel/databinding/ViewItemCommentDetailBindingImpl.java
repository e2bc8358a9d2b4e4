/*
 * Wires the comment detail item layout to its fields. The constructor resolves seventeen slots,
 * passes sixteen views to the parent in its declaration order, keeps the LinearLayout at slot 4
 * privately and clears the tags of the views outside the ID-keyed slots. No variables or
 * observable fields are bound. The dirty flag, set by invalidateAll and cleared by
 * executeBindings, therefore only reports whether a rebind is pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemCommentDetailBindingImpl extends ViewItemCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 16 are found by ID; slots 0 to 4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_title, 5);
        sViewsWithIds.put(R.id.comment_title2, 6);
        sViewsWithIds.put(R.id.authorImg, 7);
        sViewsWithIds.put(R.id.comment_content, 8);
        sViewsWithIds.put(R.id.comment_content2, 9);
        sViewsWithIds.put(R.id.comment_op_layout, 10);
        sViewsWithIds.put(R.id.comment_time, 11);
        sViewsWithIds.put(R.id.comment_like_layout, 12);
        sViewsWithIds.put(R.id.comment_like, 13);
        sViewsWithIds.put(R.id.comment_like_num, 14);
        sViewsWithIds.put(R.id.comment_icon_num, 15);
        sViewsWithIds.put(R.id.comment_icon, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ViewItemCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seventeen slots cover indices 0 through 16, the highest being comment_icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, an AdapterImageView, is the root as well as one of the parent's fields. The
        // order follows the parent constructor, which is why bindings[7] leads.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags left on the views found without an ID, now that they are held in fields.
        this.avatarChristmas.setTag(null);
        this.commentCover.setTag(null);
        this.imageViewReport.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlViewLayout.setTag(null);
        setRootTag(roots);
        // Last step, so a rebind is requested only once every field is assigned.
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
            // Non-zero from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is bound in this layout; any ID yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was given 0 local fields.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flags; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
