/*
 * Concrete binding for view_book_detail_author_info, built from an array of root views.
 * mapBindings fills twelve slots. authorImg, author_avatar_christmas and tvFollowBtn come from the
 * ids in sViewsWithIds as slots 9 to 11, and the other nine come from view tags, with the TextView
 * tvAuthorTitle in slot 0. The constructor hands eleven views to the parent and keeps the
 * ImageView in slot 8 privately. It then clears the tags of the nine tag-found views and schedules
 * a rebind that only resets the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewBookDetailAuthorInfoBindingImpl extends ViewBookDetailAuthorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authorImg, 9);
        sViewsWithIds.put(R.id.author_avatar_christmas, 10);
        sViewsWithIds.put(R.id.tvFollowBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ViewBookDetailAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 12 equals the highest slot, 11, plus one, so adding a view with a higher slot needs
        // a larger count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only for the views mapBindings found by tag, and the three found by id
        // keep theirs.
        this.authorFollowers.setTag(null);
        this.authorName.setTag(null);
        this.authorStory.setTag(null);
        this.llFollow.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rightArrow2.setTag(null);
        this.rlAuthorImg.setTag(null);
        this.tvAuthorTitle.setTag(null);
        this.tvLine.setTag(null);
        // Registers this binding on every root, so a later bind call on one of them returns this
        // binding instead of building another.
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
