/*
 * Concrete binding for fragment_page_category. The public constructor walks the inflated tree once
 * with mapBindings and fills a ten-slot array. Slot 0 is the root, and slots 1 to 9 come from
 * sViewsWithIds. The private constructor then casts each slot into the matching base-class field.
 * The view model is only stored, and executeBindings writes nothing to any view; it only clears
 * the dirty flags that invalidateAll set.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentPageCategoryBindingImpl extends FragmentPageCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        // Slot numbers start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_filter, 1);
        sViewsWithIds.put(R.id.tag_recyclerView, 2);
        sViewsWithIds.put(R.id.category_filter, 3);
        sViewsWithIds.put(R.id.layout_popular, 4);
        sViewsWithIds.put(R.id.tv_popular, 5);
        sViewsWithIds.put(R.id.tv_option, 6);
        sViewsWithIds.put(R.id.category_recycler, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.filter_menu, 9);
    }

    public FragmentPageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, the root plus the nine ids mapped above. A mapped id absent from
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. The argument order must follow the base constructor. For
        // example, slot 3 (category_filter) comes first as categoryFilter, and slot 0 third as
        // contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.category.CategoryFilterMenu) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cynonor.meganovel.view.StatusView) bindings[8]
            , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // contentLayout is the root from slot 0. Its layout tag is cleared after mapping so the
        // next line can put this binding on it.
        this.contentLayout.setTag(null);
        // Lets later lookups from this root view return this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, which is exactly what
                // hasPendingBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        if (com.cynonor.meganovel.BR.categoryPageViewModel == variableId) {
            // A non-null value of another type throws ClassCastException here; null passes the
            // cast and clears the model.
            setCategoryPageViewModel((com.cynonor.meganovel.viewmodels.CategoryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryPageViewModel(@Nullable com.cynonor.meganovel.viewmodels.CategoryPageViewModel CategoryPageViewModel) {
        // Only stores the model; no dirty flag is set and no rebind is requested.
        this.mCategoryPageViewModel = CategoryPageViewModel;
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
    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
