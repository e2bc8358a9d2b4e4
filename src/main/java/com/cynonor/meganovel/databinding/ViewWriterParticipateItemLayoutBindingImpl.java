/*
 * Binds one item row: the constructor sorts the inflated views into a five-slot array, passes four
 * of them to the parent class, keeps the root itself, and marks the binding dirty. The only state
 * is mDirtyFlags. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The static ID table decides which slot each
 * view with an ID lands in, so it must match the casts in the private constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewWriterParticipateItemLayoutBindingImpl extends ViewWriterParticipateItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are filled by view ID. Slots 0 and 1 hold the views that carry binding
        // tags, which is why those two have their tags cleared below. For example, the view with
        // R.id.tvTitle goes to bindings[3] and is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSelect, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleMoney, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewWriterParticipateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 5 must be larger than every slot index read in the private constructor,
        // here at most 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewWriterParticipateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the local field count: no observable field is tracked, which fits onFieldChange
        // returning false.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.meganovel.ui.writer.view.GradientColorTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, kept here as well as passed as the root view.
        this.rootLayout.setTag(null);
        this.tvAgeTips.setTag(null);
        // Marks the root views, so a later bind on them finds this binding instead of building a
        // new one.
        setRootTag(roots);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so only the flag write holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether it is the all-ones start value or the
            // 1 that invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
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
            // Writes to no view. After this, hasPendingBindings is false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
