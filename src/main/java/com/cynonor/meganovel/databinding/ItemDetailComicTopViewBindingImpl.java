/*
 * Concrete binding for a comic detail header. From an array of root views, mapBindings gathers
 * seventeen views: the CollapsingToolbarLayout root in slot 0 and sixteen id-mapped children in
 * slots 1 to 16. The private constructor forwards all seventeen to the base class. No separate
 * root field is kept; the root is reached through the inherited collapsingToolbarLayout field. The
 * dirty-flag methods only record whether a rebind was requested, since there are no variables to
 * bind.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.BookImageView;

public class ItemDetailComicTopViewBindingImpl extends ItemDetailComicTopViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the bindings indexes read in the private constructor; for
        // example, R.id.toolbar at slot 11 becomes the Toolbar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topImg, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvBookTypeInfo, 5);
        sViewsWithIds.put(R.id.tvBookType, 6);
        sViewsWithIds.put(R.id.tvCircle1, 7);
        sViewsWithIds.put(R.id.tvWriteStatus, 8);
        sViewsWithIds.put(R.id.tvCircle2, 9);
        sViewsWithIds.put(R.id.tvGrade, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBackBlack, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.titleImg, 14);
        sViewsWithIds.put(R.id.titleName, 15);
        sViewsWithIds.put(R.id.viewTopLine, 16);
    }

    private long mDirtyFlags;

    public ItemDetailComicTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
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

    private ItemDetailComicTopViewBindingImpl(DataBindingComponent bindingComponent, View[] root,
                                              Object[] bindings) {
        // bindings[0] is cast to CollapsingToolbarLayout, so the layout's outermost view must be
        // one, or this cast throws ClassCastException.
        super(bindingComponent, root[0], 0
                , (CollapsingToolbarLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (BookImageView) bindings[14]
                , (TextView) bindings[15]
                , (Toolbar) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[3]
                , (View) bindings[16]
        );
        this.mDirtyFlags = -1L;
        // Clears the root's tag, which mapBindings has finished reading, before setRootTag stores
        // this binding on the root views.
        this.collapsingToolbarLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, because the base class was built with a local field count
        // of 0, so changes are never reported.
        return false;
    }
}
