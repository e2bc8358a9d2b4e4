/*
 * Binds the chapter-list activity layout. The constructor maps the inflated view tree into a
 * seven-slot array, hands the typed views to the superclass, then marks the binding dirty and
 * requests a rebind. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag
 * word inside synchronized blocks. executeBindings only clears that word, so a rebind writes
 * nothing to the views, and the stored chapterDataModel is not read anywhere in this class.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array. Slot 0 is kept for the root view,
        // which is why six ids need an array of size 7 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tool_bar, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.back, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvPageTitle, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.bottomLayout, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.title, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recyclerView, 6);
    }
    /**
     * Every bit is set so the binding counts as pending from the start; the constructor's call to
     * invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example,
        // bindings[0], the root CollapsingToolbarLayout, goes in the third view position, and
        // bindings[6] goes in the fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the root carried during mapping; setRootTag then links this binding to
        // the root so it can be found from the view later.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings resets
                // the word; requestRebind schedules that pass.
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
        // Returns false for any id other than chapterDataModel, so the caller learns the variable
        // was not taken; an object of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        // variable id of the chapterDataModel binding variable
        if (com.cynonor.meganovel.BR.chapterDataModel == variableId) {
            setChapterDataModel((com.cynonor.meganovel.viewmodels.ChapterDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterDataModel(@Nullable com.cynonor.meganovel.viewmodels.ChapterDataModel ChapterDataModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mChapterDataModel = ChapterDataModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered here and
        // there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
