/*
 * Binds the activity_comic_reader layout. The constructor maps the tree into a three-slot array,
 * with the root FrameLayout also serving as contentLayout, then schedules a first rebind. The
 * dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings under
 * synchronized blocks, and executeBindings only clears it. The comicReaderViewModel set here is
 * stored but not read.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityComicReaderBindingImpl extends ActivityComicReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids take slots 1 and 2; slot 0 is the root, so mapBindings below is given a size of
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.mComicReaderView, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.readerNewPanel, 2);
    }
    /**
     * All bits start set until invalidateAll in the constructor writes 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComicReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityComicReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as contentLayout, so clearing its tag below clears the
        // root's mapping tag.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.ui.reader.comic.view.ComicReaderView) bindings[1]
            , (com.cynonor.meganovel.ui.reader.comic.view.ComicReaderNewPanel) bindings[2]
            );
        this.contentLayout.setTag(null);
        // Links this binding to the root view so it can be retrieved from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings clears the word.
                mDirtyFlags = 0x2L;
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
        // Any id other than comicReaderViewModel returns false and changes nothing.
        boolean variableSet = true;
        // variable id of the comicReaderViewModel binding variable
        if (com.cynonor.meganovel.BR.comicReaderViewModel == variableId) {
            setComicReaderViewModel((com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicReaderViewModel(@Nullable com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicReaderViewModel ComicReaderViewModel) {
        // Only the field is written; no dirty bit or rebind follows.
        this.mComicReaderViewModel = ComicReaderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
