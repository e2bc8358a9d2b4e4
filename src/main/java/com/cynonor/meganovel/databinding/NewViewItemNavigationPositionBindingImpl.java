/*
 * Concrete binding for new_view_item_navigation_position, built from an array of root views.
 * mapBindings fills four slots. Slot 0 is the outer RelativeLayout, held privately as mboundView0,
 * and slots 1 to 3 are rel_all, img_cover and tv_name. The private constructor casts these and
 * passes them to the base class. With no layout variables, invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class NewViewItemNavigationPositionBindingImpl extends NewViewItemNavigationPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        // The size passed to mapBindings, 4, is the top slot 3 plus one for the root.
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 sets every bit, so the binding is pending from the moment it is built.
     */
    private long mDirtyFlags = -1;

    public NewViewItemNavigationPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private NewViewItemNavigationPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base order is imgCover, relAll, tvName, so the slots are passed as 2, 1, 3.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root and relAll are different RelativeLayouts: the root is slot 0, and relAll is
        // slot 1 inside it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(roots);
        // Runs after setRootTag, so the binding is already stored on its roots before the first
        // rebind is requested.
        invalidateAll();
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
        // Both arguments are ignored and true is returned, because this layout keeps no variable
        // state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the three views are filled by callers, not
            // here.
            mDirtyFlags = 0;
        }
    }
}
