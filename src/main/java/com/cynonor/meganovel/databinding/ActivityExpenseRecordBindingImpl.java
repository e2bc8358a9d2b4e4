/*
 * Concrete binding for activity_expense_record that resolves the layout's views into an array,
 * hands them to the base class, and tracks pending work in one dirty-flag word. The constructor
 * ends with invalidateAll, which sets a nonzero flag and requests a rebind. executeBindings later
 * clears the flags without writing any view property, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ActivityExpenseRecordBindingImpl extends ActivityExpenseRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each tagged view id to a slot in the bindings array, with slot 0 kept for the root
        // LinearLayout; for example R.id.recyclerView maps to 3, so bindings[3] becomes
        // recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpenseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three ids in sViewsWithIds, so it must grow
        // with each id added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast must match the view at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.meganovel.view.StatusView) bindings[2]
            , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field initializer set before this constructor
                // body ran; any nonzero value makes hasPendingBindings true.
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
        // True only for BR.expenseVieModel; any other id is ignored and reported as not set.
        boolean variableSet = true;
        if (com.cynonor.meganovel.BR.expenseVieModel == variableId) {
            setExpenseVieModel((com.cynonor.meganovel.viewmodels.ExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseVieModel(@Nullable com.cynonor.meganovel.viewmodels.ExpenseViewModel ExpenseVieModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mExpenseVieModel = ExpenseVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Sharing the lock with invalidateAll keeps the long flag word from being read
        // half-written by another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
