/*
 * Implements the author center binding for a 16-slot layout with a RelativeLayout root. The
 * constructor fills a slot array from the id table, casts 15 views into the superclass's parameter
 * order and keeps the root here. The one variable, the author center model, is stored by
 * setVariable or its setter. A dirty mask guarded by the object's lock tells hasPendingBindings
 * whether executeBindings still has to run.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAuthorCenterBindingImpl extends ActivityAuthorCenterBinding  {

    /**
     * Null: the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlTitleLayout, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgBack, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvTitle, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleIcon, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleEntrance, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleEntranceHot, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgRight, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_view_page, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_bottom, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_stories, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_discover, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_calendar, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.writer_income, 13);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.profileDot, 14);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.showTips, 15);
    }
    /**
     * Root from slot 0, which no id in the table uses.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 15 ids in slots 1 to 15 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is not slot order: writerCalendar, the eleventh view argument, is read
        // from slot 12 because the table put R.id.writer_calendar there, while writerStories comes
        // from slot 10. Changing the table without changing the casts hands a view to the wrong
        // field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cynonor.meganovel.ui.writer.view.ShowPopWindowView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.chaychan.library.BottomBarLayout) bindings[9]
            , (com.chaychan.library.BottomBarItem) bindings[12]
            , (com.chaychan.library.BottomBarItem) bindings[11]
            , (com.chaychan.library.BottomBarItem) bindings[13]
            , (com.chaychan.library.BottomBarItem) bindings[10]
            , (com.cynonor.meganovel.view.GdViewpager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, leaving a rebind pending from
        // construction.
        invalidateAll();
    }

    /**
     * The mask is written under the lock, and requestRebind is called after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the authorCenterModel BR id is accepted; other ids return false. A value of another
     * type under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.authorCenterModel == variableId) {
            setAuthorCenterModel((com.cynonor.meganovel.viewmodels.AuthorCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field behind getAuthorCenterModel without marking anything dirty.
     */
    @Override
    public void setAuthorCenterModel(@Nullable com.cynonor.meganovel.viewmodels.AuthorCenterModel AuthorCenterModel) {
        this.mAuthorCenterModel = AuthorCenterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask and updates no view, so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
