/*
 * Concrete binding for a shared comment card. mapBindings fills a sixteen-slot array from the root
 * views. Slots 0 to 13 have no entry in sViewsWithIds and are resolved from the views' layout
 * tags, while iv_head and avatar_christmas are found by id. The private constructor forwards
 * fifteen views to the base class, keeps slot 13 privately and clears the tags of the fourteen
 * tag-located views.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public class ItemDetailCommentShareBindingImpl extends ItemDetailCommentShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots start at 14 because 0 to 13 are taken by tag-located views, and the count of
        // 16 below covers 15 as the highest index.
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.avatar_christmas, 15);
    }

    private long mDirtyFlags;

    /**
     * The view in slot 13, which has no base-class field, so this subclass keeps its own
     * reference.
     */
    @NonNull
    private final View boundView13;

    public ItemDetailCommentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ItemDetailCommentShareBindingImpl(DataBindingComponent bindingComponent, View[] root,
                                              Object[] bindings) {
        // Base parameter order differs from slot order: the FrameLayout at slot 0 is the seventh
        // argument, and only root[0] is passed as the root view.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[4]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (AdapterImageView) bindings[14]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (AppCompatRatingBar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.mDirtyFlags = -1L;
        // Each setTag(null) from here on removes a tag that mapBindings used to place a view,
        // covering slots 0 through 13; slots 14 and 15 were found by id and keep their tags.
        this.authorImg.setTag((Object)null);
        this.commentImg.setTag((Object)null);
        this.commentNum.setTag((Object)null);
        this.content.setTag((Object)null);
        this.content2.setTag((Object)null);
        this.cover.setTag((Object)null);
        this.imageViewReport.setTag((Object)null);
        this.likeImg.setTag((Object)null);
        this.likesNum.setTag((Object)null);
        this.boundView13 = (View)bindings[13];
        this.boundView13.setTag((Object)null);
        this.ratingBar.setTag((Object)null);
        this.tvHeadName.setTag((Object)null);
        this.tvHeadName2.setTag((Object)null);
        this.tvTime.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is acknowledged with true, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
