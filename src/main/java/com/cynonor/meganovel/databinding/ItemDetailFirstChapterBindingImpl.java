/*
 * Concrete binding for the first-chapter layout. mapBindings collects five views from a single
 * root: slot 0 holds the root LinearLayout and slots 1 to 4 hold the id-mapped children. The
 * private constructor reorders these into the base constructor's parameters. With no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemDetailFirstChapterBindingImpl extends ItemDetailFirstChapterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order here is chapterName 1, chapterContent 2, chapterContentShadow 3 and readMore
        // 4, while the base constructor takes chapterContent first; the private constructor maps
        // between the two orders.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapterName, 1);
        sViewsWithIds.put(R.id.chapterContent, 2);
        sViewsWithIds.put(R.id.chapterContentShadow, 3);
        sViewsWithIds.put(R.id.readMore, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ItemDetailFirstChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ItemDetailFirstChapterBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // bindings[2] (chapterContent) goes first and bindings[1] (chapterName) third, following
        // the base parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
