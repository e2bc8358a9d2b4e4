/*
 * Locates the views of show_pop_view_layout, passes them to the abstract parent and keeps one
 * dirty-flag word. The layout has no bound expressions, so a rebind does no view work:
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports whether the flag
 * is still set, and executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ShowPopViewLayoutBindingImpl extends ShowPopViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns; slots 0 and 1, the two
        // tips containers, have no entry because they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow3, 2);
        sViewsWithIds.put(R.id.tvViewsTipsText3, 3);
        sViewsWithIds.put(R.id.tvViewsTipsText4, 4);
        sViewsWithIds.put(R.id.imgArrow4, 5);
    }

    private long mDirtyFlags = -1L;
    public ShowPopViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots cover indices 0 to 5; the layout has more than one top-level view, so roots is
        // an array and roots[0] serves as the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ShowPopViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that let mapBindings find these two containers, so afterwards they hold
        // no binding marker.
        this.llViewsTipsLayout3.setTag(null);
        this.llViewsTipsLayout4.setTag(null);
        setRootTag(roots);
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
            mDirtyFlags = 0;
        }
    }
}
