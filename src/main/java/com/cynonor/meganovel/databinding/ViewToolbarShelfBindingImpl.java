/*
 * Binds the shelf toolbar layout: filter, lock, search and menu icons, a frame around the lock,
 * and two tag labels. Seven ids map to slots 1 to 7, and the root RelativeLayout fills slot 0
 * through its layout tag. The constructor passes the views to the base class, clears the root's
 * tag and schedules a rebind, which here only resets the dirty flag because the layout has no
 * variables.
 */
package com.cynonor.meganovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewToolbarShelfBindingImpl extends ViewToolbarShelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 3 holds layout_lock, a FrameLayout around ivLock (slot 4) and lock_tag (slot 5),
        // and the constructor casts it to FrameLayout. Changing the layout's container type needs
        // a matching change to that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivFilter, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.sign_tag, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_lock, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivLock, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.lock_tag, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivSearch, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivMenu, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * This is the only state of the binding. Nonzero means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Eight slots are needed: slot 0 for the root plus the seven ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private ViewToolbarShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The arguments follow the base class's parameter order. For example, the fourth argument
        // is slot 6 (ivSearch) and the third is slot 7 (ivMenu).
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared. The
        // id-mapped views keep whatever tags they have.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with the single dirty bit before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared. Any id returns true without being stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
