/*
 * Binds the gems top layout: a static id table places fifteen views into slots 1 to 15 of a
 * sixteen-slot array, mapBindings fills that array from the inflated views, and the private
 * constructor hands each slot to the parent's fields. No variables or observables are bound. The
 * only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the instance lock.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class LayoutGemsTopBindingImpl extends LayoutGemsTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
   
    /**
     * Starts at -1 so work is reported as pending before the first pass; any non-zero value means
     * a rebind is due.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, and each slot number here must match the
        // bindings index that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gems_title, 1);
        sViewsWithIds.put(R.id.get_gems_layout, 2);
        sViewsWithIds.put(R.id.gems_total_count, 3);
        sViewsWithIds.put(R.id.gems_more, 4);
        sViewsWithIds.put(R.id.gems_tips, 5);
        sViewsWithIds.put(R.id.get_stone_title, 6);
        sViewsWithIds.put(R.id.check_in, 7);
        sViewsWithIds.put(R.id.check_in_num, 8);
        sViewsWithIds.put(R.id.check_in_compelete, 9);
        sViewsWithIds.put(R.id.reading_task, 10);
        sViewsWithIds.put(R.id.reading_task_num, 11);
        sViewsWithIds.put(R.id.reading_task_compelete, 12);
        sViewsWithIds.put(R.id.top_up, 13);
        sViewsWithIds.put(R.id.top_up_num, 14);
        sViewsWithIds.put(R.id.top_up_compelete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGemsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 16 covers the highest slot, 15, plus the root at 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutGemsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: R.id.check_in maps to slot 7,
        // so bindings[7] goes first while slot 1 goes sixth.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the flag and schedules the first executeBindings pass.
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
            // No view values are set here; clearing the flag ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
