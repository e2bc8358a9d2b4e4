/*
 * Resolves the views of fragment_home_category by id and passes them to the parent constructor,
 * whose root is a FrameLayout in slot 0. Because the constructor takes the views in alphabetical
 * field order, slots do not line up with argument positions. A dirty-flag word records pending
 * work. invalidateAll sets one bit and asks for a rebind, and executeBindings only clears the word
 * again. As a result, hasPendingBindings turns false after the first pass and no view is modified.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order of these put calls. Slot 0 is the root, so the array needs
        // ten entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.contentLayout, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.genres_Layout, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivSearch, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_sign, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivFilter, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.sign_tag, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.view_line, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.viewpager, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.statusView, 9);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots: nine id-bearing views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and arguments are ordered differently. For example, ivFilter is the third argument
        // but is read from slot 5, while ivSearch is the fourth argument and comes from slot 3.
        // Swapping the two indices would still cast cleanly, since both are ImageView, but would
        // bind each field to the other icon.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.cynonor.meganovel.view.GnTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.cynonor.meganovel.view.StatusView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // rootLayout was filled from slot 0 by the parent constructor. Its tag is cleared here
        // before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 2, so a rebind counts as pending
                // until executeBindings zeroes the word.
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
        // Only the categoryViewModel id is recognised. Any other id returns false and changes
        // nothing.
        if (com.cynonor.meganovel.BR.categoryViewModel == variableId) {
            setCategoryViewModel((com.cynonor.meganovel.viewmodels.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.cynonor.meganovel.viewmodels.HomeCategoryViewModel CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the constructor registers zero local observable fields.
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
