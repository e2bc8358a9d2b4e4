/*
 * Concrete binding for a book detail header. From an array of root views, mapBindings gathers
 * seventeen views: the CollapsingToolbarLayout root in slot 0 and sixteen children looked up by
 * id. The private constructor passes all of them to the base class in its parameter order, and the
 * root is reached through the inherited collapsingToolbarLayout field. No variables or observed
 * fields exist, so the dirty flag only records that invalidateAll asked for a rebind, until
 * executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;
import com.cynonor.meganovel.view.CountDownTimeDetailView;

public class ItemDetailTopViewBindingImpl extends ItemDetailTopViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The highest slot is 16 (imageView_report), so mapBindings is given a count of 17 to
        // leave room for the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topViewBg, 2);
        sViewsWithIds.put(R.id.imgBookTopBg, 3);
        sViewsWithIds.put(R.id.imgBookTopTwo, 4);
        sViewsWithIds.put(R.id.bannerImage, 5);
        sViewsWithIds.put(R.id.bookImage, 6);
        sViewsWithIds.put(R.id.shadow_bottom, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.bookMoreInfo, 9);
        sViewsWithIds.put(R.id.countDownTime, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.titleImg, 13);
        sViewsWithIds.put(R.id.titleName, 14);
        sViewsWithIds.put(R.id.imageView_share, 15);
        sViewsWithIds.put(R.id.imageView_report, 16);
    }

    private long mDirtyFlags;

    public ItemDetailTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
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

    private ItemDetailTopViewBindingImpl(DataBindingComponent bindingComponent, View[] root,
                                         Object[] bindings) {
        // Arguments follow the base constructor's order: back at slot 12 comes first and the
        // ViewPager at slot 5 second, so changing a slot number above means changing the matching
        // index here.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[12]
                , (ViewPager) bindings[5]
                , (BookImageView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (CollapsingToolbarLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (CountDownTimeDetailView) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (BookImageView) bindings[13]
                , (TextView) bindings[14]
                , (Toolbar) bindings[11]
                , (View) bindings[2]
        );
        // Set to -1 and then immediately to 1 by invalidateAll, which also requests the first
        // rebind; either value makes hasPendingBindings return true.
        this.mDirtyFlags = -1L;
        this.collapsingToolbarLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, the local field count being
        // 0.
        return false;
    }
}
