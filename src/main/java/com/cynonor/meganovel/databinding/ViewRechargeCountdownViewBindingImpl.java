/*
 * Holds references to the text views of a countdown layout and hands them to the abstract base
 * binding. The layout binds no variables, so the dirty flag only tracks whether a rebind pass is
 * still pending. The public constructor maps the view tree once. The private constructor casts the
 * mapped array into the base fields. Both end by scheduling a rebind that does nothing except
 * clear the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewRechargeCountdownViewBindingImpl extends ViewRechargeCountdownViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array built by mapBindings. Slot 0 is left for
        // the tagged root, so the highest slot here, 7, gives the array size of 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.tvDayTip, 2);
        sViewsWithIds.put(R.id.tvHour, 3);
        sViewsWithIds.put(R.id.tvHourTip, 4);
        sViewsWithIds.put(R.id.tvMinis, 5);
        sViewsWithIds.put(R.id.tvMinisTip, 6);
        sViewsWithIds.put(R.id.tvMils, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRechargeCountdownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewRechargeCountdownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments are not in slot order: slot 7 comes before slots 5 and 6. A change to the
        // id table must therefore be matched here by hand.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to locate this root LinearLayout once mapping is
        // done.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all of them because the layout has no variables.
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            // Accepts any variable id, stores nothing and returns true in every case.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
