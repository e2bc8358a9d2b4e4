/*
 * Connects the inflated new home store layout to FragmentNewHomeStoreBinding. mapBindings fills
 * twenty slots, and slot 0, the root CoordinatorLayout, is passed to the superclass with the other
 * nineteen views. After construction, the root is reachable as coordinator, and its tag is
 * replaced by this binding. One synchronized dirty-flag long links invalidateAll,
 * hasPendingBindings and executeBindings. setStoreViewModel stores the model without scheduling
 * work.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentNewHomeStoreBindingImpl extends FragmentNewHomeStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.storeSearchBar, 3);
        sViewsWithIds.put(R.id.store_search_hint, 4);
        sViewsWithIds.put(R.id.sign_layout, 5);
        sViewsWithIds.put(R.id.sign, 6);
        sViewsWithIds.put(R.id.sign_hint, 7);
        sViewsWithIds.put(R.id.sign_tag, 8);
        sViewsWithIds.put(R.id.layout_language, 9);
        sViewsWithIds.put(R.id.tv_current_language, 10);
        sViewsWithIds.put(R.id.language_hint, 11);
        sViewsWithIds.put(R.id.tv_language, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.banner_mask, 17);
        sViewsWithIds.put(R.id.statusView, 18);
        sViewsWithIds.put(R.id.view_pendant, 19);
    }

    public FragmentNewHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. The first is slot 1 (appBarLayout),
        // the fourth is slot 0, the root that becomes coordinator, and the last is slot 15
        // (viewpager). A type that doesn't match the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.cynonor.meganovel.view.StatusView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cynonor.meganovel.view.GnTabLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (com.cynonor.meganovel.view.common.PendantView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // coordinator is the root passed in as bindings[0], so its tag is cleared before
        // setRootTag records this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding stale, and the plain assignment drops other pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than storeViewModel, leaving state untouched.
        if (com.cynonor.meganovel.BR.storeViewModel == variableId) {
            setStoreViewModel((com.cynonor.meganovel.viewmodels.HomeStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable com.cynonor.meganovel.viewmodels.HomeStoreViewModel StoreViewModel) {
        // Only the field changes, so the new model causes no rebind by itself.
        this.mStoreViewModel = StoreViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is ignored.
        return false;
    }

    // Nothing is bound from the layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
