/*
 * Concrete binding for the recharge component layout: mapBindings fills eight slots, which are
 * cast to the parent's view types and handed to its constructor. A single dirty-flag word records
 * whether a rebind is pending. No variable or observable field is bound, so executeBindings only
 * clears that word. The constructor clears the tags of the two views found without an id,
 * registers the binding on the root and schedules the first rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentRechargeBindingImpl extends ViewComponentRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed: slot 0 is the root, exposed as layoutCountdown, and slot 1
        // is layoutItem. Both are found by tag and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_coins, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_tips, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_free_bonus, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_money, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_origin_money, 7);
    }

    public ViewComponentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 8 slots: the root, layoutItem and the six views with ids above.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast must match the view's real class in the layout. For example, slot 2
        // (R.id.recharge_countdown_tips) must be a RechargeCountDownView, or construction fails
        // with ClassCastException.
        super(bindingComponent, views[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.cynonor.meganovel.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // These two views came from tags, so the tags are removed after mapping.
        this.layoutCountdown.setTag(null);
        this.layoutItem.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, and any nonzero value counts as pending in
                // hasPendingBindings.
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
        // Reports true for every variableId without storing the value.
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
            // The bind step only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
