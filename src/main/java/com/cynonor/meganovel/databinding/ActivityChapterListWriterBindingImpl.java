/*
 * Binds the activity_chapter_list_writer layout to its abstract binding class. The constructor
 * maps the view tree into a thirteen-slot array using the id table, passes twelve typed views to
 * the superclass, keeps the root FrameLayout privately and then schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty-flag word under
 * synchronized blocks. executeBindings only clears it, so no view property is written here, and
 * the writingChapterListViewModel stored through setVariable is not read in this class.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChapterListWriterBindingImpl extends ActivityChapterListWriterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12, and slot 0 holds the root, giving the 13 slots requested
        // below. Any change to a number here needs the matching index change in the constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleCommonView, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.contentLayout, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tabLayout, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.view_line, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rootFollowUpTip, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.timerFollowUpTip, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.popFollowUpTip, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.closeFollowUpTips, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.viewpager, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.createChapter, 12);
    }
    /**
     * All bits start set, then the constructor's call to invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityChapterListWriterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field name
        // rather than by slot. For example, appBarLayout comes first from slot 1, while
        // closeFollowUpTips comes second from slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cynonor.meganovel.view.StatusView) bindings[11]
            , (com.cynonor.meganovel.ui.writer.view.GnTabLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links this binding to the root view so it
        // can be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs after
                // requestRebind.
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
        // Only the writingChapterListViewModel id is accepted; any other id returns false and
        // leaves the field unchanged.
        boolean variableSet = true;
        // variable id of the writingChapterListViewModel binding variable
        if (com.cynonor.meganovel.BR.writingChapterListViewModel == variableId) {
            setWritingChapterListViewModel((com.cynonor.meganovel.viewmodels.WritingChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWritingChapterListViewModel(@Nullable com.cynonor.meganovel.viewmodels.WritingChapterListViewModel WritingChapterListViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mWritingChapterListViewModel = WritingChapterListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind: afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
