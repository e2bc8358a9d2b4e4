/*
 * Concrete binding for the second-level category layout. It takes a single root view rather than
 * an array and maps three views by id under a FrameLayout root. It clears the root's tag, records
 * itself on the root and schedules a rebind. The layout binds no variables, so the dirty flag just
 * records whether that rebind is still pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewSecondCategoryBindingImpl extends ViewSecondCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from ids and slot 0 is the tagged root, which gives the array size of
        // 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_img, 1);
        sViewsWithIds.put(R.id.tag_category, 2);
        sViewsWithIds.put(R.id.tag_tip_img, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewSecondCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSecondCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 2, 1, 3 to match the base parameters tagCategory, tagImg and
        // tagTipImg. Swapping the ids in the table would hand the wrong views to those fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.meganovel.view.BookImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root was found through its binding tag, so the tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Single-root form of setRootTag, which stores this binding on the one root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit to mark a pending rebind, and requestRebind then schedules
                // executeBindings.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
