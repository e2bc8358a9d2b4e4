/*
 * Fills a fifteen-slot array for view_shelf_view from its root views and passes the slots to
 * ViewShelfViewBinding. Slots 8 to 14 hold the seven views mapped by id in the static table. Slots
 * 0 to 7 hold the other views: most of them go to the superclass, and three are kept privately as
 * mboundView0, mboundView1 and mboundView6. The layout has no variables, so the rebind cycle only
 * sets mDirtyFlags to 1 and clears it again.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewShelfViewBindingImpl extends ViewShelfViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at 8 because slots 0 to 7 are taken by views that mapBindings finds
        // without this table.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.search_layout, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.search_edit, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.select_tip, 13);
        sViewsWithIds.put(R.id.determine, 14);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.cynonor.meganovel.view.SuperButton mboundView1;
    @NonNull
    private final android.view.View mboundView6;

    public ViewShelfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 is one past the highest slot, 14, so every mapped view fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewShelfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, determine
        // comes first but is slot 14, and topLayout comes last but is slot 2.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.meganovel.view.SuperButton) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.cynonor.meganovel.view.StatusView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Each view from slots 0 to 7 has its tag cleared, while the views found by id in slots 8
        // to 14 are left untouched.
        this.libraryTip.setTag(null);
        // Slots 0, 1 and 6 are not exposed as public fields, so they are cast and held here.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cynonor.meganovel.view.SuperButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.selectLayout.setTag(null);
        this.shelfRecyclerView.setTag(null);
        this.statusView.setTag(null);
        this.topLayout.setTag(null);
        // Marks every root view with this binding; roots[0] is the one the superclass keeps.
        setRootTag(roots);
        // Called once every field is assigned, so the first rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses.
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
            // Reports success for any id although no variable exists to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
