/*
 * Completes the calendar writer binding by finding every view of the layout in one pass and
 * handing them to the parent constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills; slot 0 holds the root. A long of dirty flags records whether a rebind is
 * pending. The constructor and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it, all under the same lock. executeBindings writes nothing to the
 * views; its only work is clearing the flags.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class FragmentCalendarWriterBindingImpl extends FragmentCalendarWriterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Worked example: R.id.arrow maps to 12, so mapBindings puts the arrow view in
        // bindings[12], and the constructor passes that slot as the arrow argument. The ids use
        // indices 1 to 13 and slot 0 is the root, which gives 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_books, 1);
        sViewsWithIds.put(R.id.tv_months, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.tvSubTip, 4);
        sViewsWithIds.put(R.id.imgBookLanguage, 5);
        sViewsWithIds.put(R.id.layout_bar, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.tvRed, 8);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvGreen, 10);
        sViewsWithIds.put(R.id.layout_tip, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.content, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentCalendarWriterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 has to be larger than every index in sViewsWithIds. A view added
        // with a new index needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarWriterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (com.cynonor.meganovel.ui.writer.view.calendarview.WeekBar) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (com.cynonor.meganovel.ui.writer.view.calendarview.GNMonthView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        // First clears the tag on the root that mapBindings read. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags non-zero and asks for a rebind, so hasPendingBindings reports true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, because hasPendingBindings only compares
                // against zero.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.cynonor.meganovel.BR.calendarWriterModel == variableId) {
            setCalendarWriterModel((com.cynonor.meganovel.viewmodels.CalendarWriterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarWriterModel(@Nullable com.cynonor.meganovel.viewmodels.CalendarWriterModel CalendarWriterModel) {
        this.mCalendarWriterModel = CalendarWriterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
