/*
 * Concrete binding for activity_create_book_next. A static table maps each view id to a slot,
 * mapBindings fills an 11-slot array from the inflated tree, and the constructor hands those slots
 * to the parent's typed fields. One dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending. executeBindings only clears that word, because no view
 * reads from the model.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityCreateBookNextBindingImpl extends ActivityCreateBookNextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array, and slot 0 is kept for the root view.
        // For example, R.id.mGenreView maps to 5, so bindings[5] is cast to GenreView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.rlRooViewLayout, 3);
        sViewsWithIds.put(R.id.mNovelTypeView, 4);
        sViewsWithIds.put(R.id.mGenreView, 5);
        sViewsWithIds.put(R.id.mTagsView, 6);
        sViewsWithIds.put(R.id.mSynopsisView, 7);
        sViewsWithIds.put(R.id.mParticipateView, 8);
        sViewsWithIds.put(R.id.tvBackBtn, 9);
        sViewsWithIds.put(R.id.tvCompleteBtn, 10);
    }
    /**
     * This is the root LinearLayout from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateBookNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.ui.writer.view.GenreView) bindings[5]
            , (com.cynonor.meganovel.ui.writer.view.NovelTypeView) bindings[4]
            , (com.cynonor.meganovel.ui.writer.view.ParticipateView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (com.cynonor.meganovel.ui.writer.view.SynopsisView) bindings[7]
            , (com.cynonor.meganovel.ui.writer.view.TagsView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with a single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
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
        boolean variableSet = true;
        // Only the BR id createBookNextModel is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (com.cynonor.meganovel.BR.createBookNextModel == variableId) {
            setCreateBookNextModel((com.cynonor.meganovel.viewmodels.CreateBookNextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookNextModel(@Nullable com.cynonor.meganovel.viewmodels.CreateBookNextModel CreateBookNextModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mCreateBookNextModel = CreateBookNextModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to act on.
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
