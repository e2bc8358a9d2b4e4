/*
 * Builds the timer picker binding from a single root view. It maps each id-bearing view to a fixed
 * slot, hands the slots to the base class in that class's parameter order, and keeps the root
 * ConstraintLayout for itself. A dirty bit set in the constructor schedules a rebind. Because the
 * layout declares no variables, executeBindings only resets the flag, so the binding serves as a
 * typed view holder.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTimerPickerBindingImpl extends ViewTimerPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root. The nine ids fill slots 1 to 9, which is why the array
        // built in the constructor has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.ic_close, 1);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.timerDone, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.timepicker, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.year, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.month, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.day, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.hour, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.min, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.second, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ViewTimerPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the array-of-roots variants, this layout has exactly one root view, so mapping
        // walks that single tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewTimerPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, day is
        // slot 6 because R.id.day was put at 6 above, while year, the last parameter, is slot 4.
        super(bindingComponent, root, 0
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[6]
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[8]
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[5]
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.cynonor.meganovel.view.wheelview.WheelView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so that it no longer holds the layout's slot marker.
        // setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind. Since executeBindings only resets
        // flags, this changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so any id is accepted and discarded, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
