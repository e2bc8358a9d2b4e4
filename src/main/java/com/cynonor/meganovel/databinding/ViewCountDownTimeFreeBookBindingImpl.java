/*
 * Binds a countdown layout of eight text views under a root LinearLayout, finding each one by its
 * view id through the table below rather than by tag. The public constructor maps the inflated
 * roots into a nine-slot array and hands the slots to the superclass in a fixed order. A single
 * dirty flag records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it, so no view content is set here.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewCountDownTimeFreeBookBindingImpl extends ViewCountDownTimeFreeBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * eight ids take slots 1 to 8 and the array size passed below must be at least 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.limite_tip, 1);
        sViewsWithIds.put(R.id.limite_day, 2);
        sViewsWithIds.put(R.id.limite_day_tip, 3);
        sViewsWithIds.put(R.id.limite_hours, 4);
        sViewsWithIds.put(R.id.limite_hours_tip, 5);
        sViewsWithIds.put(R.id.limite_min, 6);
        sViewsWithIds.put(R.id.limite_mils_tip, 7);
        sViewsWithIds.put(R.id.limite_Mils, 8);
    }

    public ViewCountDownTimeFreeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewCountDownTimeFreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots go out of numeric order (2, 3, 4, 5, 8, 7, 6, 1, then root slot 0), so this order
        // must follow the superclass constructor's parameters, not the id table.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag once lookup is done, leaving the tag free for other use.
        this.parent.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer has set every flag bit, replacing that with bit 0 alone
        // and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; while it is set hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class holds no variables, so any id is reported as set and nothing is stored.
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
            // Clearing the flag is the whole rebind: no view is touched, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
