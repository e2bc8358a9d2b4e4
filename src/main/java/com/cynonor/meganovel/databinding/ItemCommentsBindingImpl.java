/*
 * Concrete binding for a comment list item. From an array of root views, mapBindings collects
 * seventeen views, and the private constructor passes sixteen of them to the base class in the
 * order its constructor expects. It keeps slot 0 as the root ConstraintLayout. There are no
 * variables or observed fields, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.AdapterImageView;

public class ItemCommentsBindingImpl extends ItemCommentsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 through 16 after the root, hence the count of 17 below; an id mapped to
        // slot 17 would also need a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.avatarChristmas, 2);
        sViewsWithIds.put(R.id.tv_headName, 3);
        sViewsWithIds.put(R.id.tv_headName2, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.authorImg, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.content2, 9);
        sViewsWithIds.put(R.id.likeLayout, 10);
        sViewsWithIds.put(R.id.likeImg, 11);
        sViewsWithIds.put(R.id.likesNum, 12);
        sViewsWithIds.put(R.id.commentLayout, 13);
        sViewsWithIds.put(R.id.commentImg, 14);
        sViewsWithIds.put(R.id.commentNum, 15);
        sViewsWithIds.put(R.id.imageView_report, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ItemCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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

    private ItemCommentsBindingImpl(DataBindingComponent bindingComponent, View[] root,
                                    Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 (authorImg) comes first and slot 1 (iv_head) ninth, so renumbering a slot above
        // means changing the matching index here.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[16]
                , (AdapterImageView) bindings[1]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (AppCompatRatingBar) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        // invalidateAll on the next line turns this -1 into 1 and schedules the first
        // executeBindings, which has nothing to bind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on every view in the root array, although only root[0] was given to
        // the base constructor.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value are accepted and discarded, since there is no field to store
        // them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
