/*
 * Concrete binding for view_item_single_banner that finds every child by id and binds no
 * variables. The static table assigns slots 1 to 6, and mapBindings fills a seven-slot array with
 * the root in slot 0. The constructor then casts each slot into a typed field. After that, the
 * only state is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemSingleBannerBindingImpl extends ViewItemSingleBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so child ids start at 1; the array size passed to
        // mapBindings must stay above the highest slot listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.store_big_cover, 4);
        sViewsWithIds.put(R.id.store_name, 5);
        sViewsWithIds.put(R.id.store_see_more, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemSingleBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 7 is the root plus the six id-mapped views.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemSingleBannerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: R.id.store_see_more is
        // slot 6 and goes third as storeSeeMore, while R.id.tv_title is slot 2 and goes last as
        // tvTitle.
        super(bindingComponent, views[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.SuperButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Moves the flag from its all-ones start value to 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
