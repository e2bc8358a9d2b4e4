/*
 * Builds the bindings for view_second_tag_category by mapping the layout's views into a five-slot
 * array and passing the slots to ViewSecondTagCategoryBinding's constructor. Slot 0 is the root
 * ConstraintLayout, and the static id table puts the four named views in slots 1 to 4. The layout
 * has no variables or observed fields, so the rebind cycle only moves mDirtyFlags. invalidateAll
 * sets it to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still non-zero.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewSecondTagCategoryBindingImpl extends ViewSecondTagCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns; slot 0 belongs to the root, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.tag_img, 1);
        sViewsWithIds.put(R.id.big_book, 2);
        sViewsWithIds.put(R.id.small_book, 3);
        sViewsWithIds.put(R.id.tag_category, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSecondTagCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSecondTagCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bigBook is slot 2 and
        // tagImg, passed last, is slot 1.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.BookImageView) bindings[2]
            , (com.cynonor.meganovel.view.BookImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cynonor.meganovel.view.BookImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses; any non-zero value counts as pending.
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
            // Reports success for any variable id without storing anything, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
