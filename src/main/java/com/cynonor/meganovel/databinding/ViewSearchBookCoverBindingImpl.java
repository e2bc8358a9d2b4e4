/*
 * Maps the three views of the book cover layout and clears their binding tags. Only the cover
 * image is found by its id; the title and the root shadow layout are found through their data
 * binding tags. With no variables to bind, the dirty flag just records whether a rebind is still
 * pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewSearchBookCoverBindingImpl extends ViewSearchBookCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is chosen by id. Slots 0 and 1 are not listed, because their views carry binding
        // tags that give their slots directly.
        sViewsWithIds.put(R.id.bookViewCover, 2);
    }

    public ViewSearchBookCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchBookCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Both of these views were located by tag, so their tags are reset to null once mapped.
        // bookViewCover was found by id and keeps its tag.
        this.bookName.setTag(null);
        this.shadowBook.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark a rebind as pending. executeBindings resets it to
                // zero.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
