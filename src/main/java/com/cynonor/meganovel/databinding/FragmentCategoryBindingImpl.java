/*
 * Completes the category binding. mapBindings finds each view by id and fills an array, and the
 * parent constructor receives typed casts of its slots. Slot 0 is the GdCoordinatorLayout root,
 * which becomes layoutCoor. The dirty flag is set at construction and by invalidateAll, and
 * cleared by executeBindings. setVariable accepts only the category model id and passes it on to
 * the setter, which stores it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.CategoryViewModel;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Worked example: R.id.categoryRecycler maps to 7, so mapBindings stores that view in
        // bindings[7], and it is passed as the categoryRecycler argument. The ids take indices 1
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator_parent, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.scroll_space_view, 4);
        sViewsWithIds.put(R.id.space_view, 5);
        sViewsWithIds.put(R.id.tag_flowlayout, 6);
        sViewsWithIds.put(R.id.categoryRecycler, 7);
        sViewsWithIds.put(R.id.statusView, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight indices in sViewsWithIds. A new index
        // beyond 8 needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.to.aboomy.banner.Banner) bindings[1]
                , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.cynonor.meganovel.view.GdCoordinatorLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (com.cynonor.meganovel.view.StatusView) bindings[8]
                , (com.cynonor.meganovel.view.FlowLayout) bindings[6]
                );
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.layoutCoor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending for hasPendingBindings.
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
        // Only BR.CategoryViewModel is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (com.cynonor.meganovel.BR.CategoryViewModel == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel) {
        // Only stores the reference; the dirty flags and the views stay as they are.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, given a local field count of 0, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all this step does; the lock matches the one in invalidateAll
            // and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
