/*
 * Builds a binding for comic_reader_view from an array of root views. mapBindings fills three
 * slots, two found by layout tag and the RecyclerView found by its id. The private constructor
 * then hands the views and roots[0] to the superclass. A dirty-flag word set by invalidateAll and
 * cleared by executeBindings marks one pending pass and writes nothing to the views.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ComicReaderViewBindingImpl extends ComicReaderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycleView is looked up by id; slots 0 and 1 come from tags.
        sViewsWithIds.put(R.id.recycleView, 2);
    }

    public ComicReaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ComicReaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.ui.reader.comic.view.ComicGuideView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout) bindings[0]
            );
        // The two views found by tag have their tags cleared. recycleView is reached by id, so it
        // has no such tag to clear.
        this.mComicGuide.setTag(null);
        this.refreshLayout.setTag(null);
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
            // Accepts any id and stores nothing, since this binding defines no variables.
            return true;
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
