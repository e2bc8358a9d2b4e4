/*
 * Connects the book detail screen's inflated views to the typed fields of
 * ActivityBookDetailBinding. The static id table assigns 23 view ids to slots 1 through 23.
 * mapBindings fills a 24-slot array, with the root in slot 0, and the private constructor casts
 * each slot into the parent's fields. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. The detail
 * view model is stored when set, but no code here reads it or writes anything into a view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index the private constructor reads from the bindings array. A new
        // view needs an id entry here, a matching cast in the constructor and a larger slot count
        // in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_coor, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.topView, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.scrollView, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.detailPanelView, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.viewBottom, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.shadowBottomLayout, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_wait_tip, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.wait_open_icon, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_wait_status, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.wait_tip_icon, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_bottom_style1, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.linBottom, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlAddBook, 13);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.addBook, 14);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlRead, 15);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.read, 16);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlDownBook, 17);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_bottom_style2, 18);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlRead2, 19);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rlAddBook2, 20);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgLoadingView, 21);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.loadingBack, 22);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_tips, 23);
    }

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 id slots plus slot 0 for the root. The count must be at least the highest
        // slot number plus one, or indexing slot 23 would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which agrees with onFieldChange always returning false.
        // Casts follow the parent constructor's parameter order, not slot order: bindings[14]
        // (addBook) comes first and bindings[0], the root FrameLayout, second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.meganovel.view.detail.DetailPanelView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cynonor.meganovel.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cynonor.meganovel.view.detail.BookDetailTopView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters here: hasPendingBindings tests for
                // nonzero and executeBindings resets it to 0.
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
        // Returns true only for BR.detailViewModel; any other id returns false and changes
        // nothing. Passing an object of another type to that id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.detailViewModel == variableId) {
            setDetailViewModel((com.cynonor.meganovel.viewmodels.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable com.cynonor.meganovel.viewmodels.DetailViewModel DetailViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // does not schedule a rebind.
        this.mDetailViewModel = DetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding was built with zero observed fields, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is updated, because no expression reads the
            // view model.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the parent constructor returns, so the field is 0 while super()
     * runs. It is then all ones until invalidateAll in the constructor body replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
