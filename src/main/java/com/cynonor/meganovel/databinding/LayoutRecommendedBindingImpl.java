/*
 * Concrete binding for layout_recommended, built from an array of root views rather than a single
 * view. mapBindings searches those roots and fills five slots. Slot 0 is the RelativeLayout root,
 * and slots 1 to 4 are the ids in sViewsWithIds. The first root becomes the binding's root. There
 * are no variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test one flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutRecommendedBindingImpl extends LayoutRecommendedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommended_avatar, 1);
        sViewsWithIds.put(R.id.recommended_author_name, 2);
        sViewsWithIds.put(R.id.recommended_follow_count, 3);
        // Slots run 1 to 4, so mapBindings is asked for 5 entries, with slot 0 for the root.
        sViewsWithIds.put(R.id.recommended_follow, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * At -1, every bit is set, so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public LayoutRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is given to the base class as the root, while the array slots are
        // reordered to fit its parameters. For example, recommended_follow, at slot 4, fills the
        // third parameter.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.meganovel.view.AdapterImageView) bindings[1]
            , (com.cynonor.meganovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast to RelativeLayout assumes slot 0 is the layout's outer RelativeLayout; a
        // different root type would throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root views, so later bind calls on those views can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only one flag bit exists, so any invalidation schedules a full rebind through
        // requestRebind.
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
            // Nothing is pushed to the views; clearing the flag under the lock ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
