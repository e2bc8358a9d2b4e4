/*
 * Concrete binding for view_item_store_recommend that finds its children by id and binds no
 * variables. The static table assigns slots 1 to 9, and mapBindings fills a ten-slot array with
 * the root in slot 0. The constructor casts each slot into the parent's typed fields. After
 * construction, the class only tracks a dirty flag under a lock, which invalidateAll sets and
 * executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewItemStoreRecommendBindingImpl extends ViewItemStoreRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9; the root needs no entry here and fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.book_cover, 4);
        sViewsWithIds.put(R.id.book_name, 5);
        sViewsWithIds.put(R.id.book_introduction, 6);
        sViewsWithIds.put(R.id.ratingbar_parent, 7);
        sViewsWithIds.put(R.id.book_visitors, 8);
        sViewsWithIds.put(R.id.score, 9);
    }

    public ViewItemStoreRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 10 is the root plus the nine id-mapped views; this count must exceed the highest slot in
        // the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemStoreRecommendBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so bookIntroduction (slot 6) comes
        // before bookName (slot 5); both are TextViews, so swapping them here would still cast but
        // would bind the wrong view.
        super(bindingComponent, views[0], 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a public field in this binding, so its tag is cleared through rootLayout
        // rather than through a private root field.
        this.rootLayout.setTag(null);
        setRootTag(views);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings runs.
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
        // Accepts any id and value without storing them, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable is tracked, and this always
        // answers false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
