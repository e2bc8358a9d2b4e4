/*
 * Concrete binding for the new-style recharge layout: mapBindings gathers fourteen views into
 * slots, and each slot is cast and passed to the parent constructor in its declared order. One
 * dirty-flag word marks a pending rebind. No variable or observable field is bound, so
 * executeBindings only clears that word. The constructor clears the tags of the two views located
 * without an id, registers the binding on the root and schedules the first rebind.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentRechargeNewStyleBindingImpl extends ViewComponentRechargeNewStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent here. Slot 0 is the root, exposed as layoutCountdown, and slot
        // 1 is the ShadowLayout layoutContent; both are located by tag.
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_item, 3);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_coins, 4);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_coins, 5);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.unit_coins, 6);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.tv_coins_bonus, 7);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.layout_bottom, 8);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_money, 9);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_tips2, 10);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.recharge_tips, 11);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.rel_corner_marker, 12);
        sViewsWithIds.put(com.cynonor.meganovel.R.id.img_corner_marker, 13);
    }

    public ViewComponentRechargeNewStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 14 slots, indexes 0 to 13, one for each view the parent holds.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeNewStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument imgCornerMarker comes from slot 13 (R.id.img_corner_marker), and
        // layoutCountdown comes from slot 0.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.meganovel.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the two views found by tag have their tags cleared; views found by id carry no
        // binding tag.
        this.layoutContent.setTag(null);
        this.layoutCountdown.setTag(null);
        setRootTag(views);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // The bind step only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
