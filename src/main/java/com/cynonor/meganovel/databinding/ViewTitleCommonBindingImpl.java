/*
 * Binds the common title bar layout. It maps eighteen id-bearing views (left, center and right
 * icons and labels, their containers, and a line) into slots 1 to 18, and takes the root
 * RelativeLayout from slot 0. The base class receives these views in its own parameter order,
 * which differs from slot order. After construction a dirty bit is set, but with no variables,
 * executeBindings clears it and leaves the views untouched.
 */
package com.cynonor.meganovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTitleCommonBindingImpl extends ViewTitleCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must line up with the casts in the constructor. Moving an id to
        // another slot without changing the matching cast would hand the wrong view, or a
        // ClassCastException, to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.reLeft, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivLeft, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvLeft, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvCenter, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.titleIcon, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.reRight, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivRight, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvRight, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.reRight2, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivRight2, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvRight2, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.reRight3, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ivRight3, 13);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvRight3, 14);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.llRightLayout, 15);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tvright, 16);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.imgRight, 17);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.line, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * This value is -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewTitleCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The array size of 19 covers slot 0 for the root plus the 18 ids above. Only roots[0] is
        // passed on as the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }

    private ViewTitleCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The arguments are not in slot order. The first one is slot 17, which the table assigns
        // to imgRight, and the line view sits at slot 18 as a plain View rather than an ImageView.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 was located by its layout tag, so that tag is cleared here. setRootTag then
        // records this binding on every root in the array.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier value. requestRebind is called after the lock is
            // released, so a rebind posted to the UI thread does not run while the lock is held.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is done under the same lock as the writes, so a rebind still pending from
            // the constructor is reported as true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // reported.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bit. No view property is set, so all display work on these
            // views happens wherever the views are used.
            mDirtyFlags = 0;
        }
    }
}
