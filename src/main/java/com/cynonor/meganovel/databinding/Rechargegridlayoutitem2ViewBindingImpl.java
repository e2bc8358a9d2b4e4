/*
 * Builds the concrete binding for rechargegridlayoutitem2_view. mapBindings fills a 19-slot array,
 * with the root in slot 0 and the eighteen views listed in sViewsWithIds in slots 1 to 18. The
 * private constructor casts each slot into the parent constructor in alphabetical order, keeps the
 * root, clears its tag and requests a first rebind. With no variables or observed fields, a rebind
 * only clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for rechargegridlayoutitem2_view: one recharge option with its coins, free bonus, price, countdown and corner marker.
 */
public class Rechargegridlayoutitem2ViewBindingImpl extends Rechargegridlayoutitem2ViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers are the array indices the private constructor reads back, so the two
    // lists must stay in step.
    sViewsWithIds.put(R.id.relAll, 1);
    sViewsWithIds.put(R.id.relItem, 2);
    sViewsWithIds.put(R.id.imgBg, 3);
    sViewsWithIds.put(R.id.imgBg2, 4);
    sViewsWithIds.put(R.id.imgBg3, 5);
    sViewsWithIds.put(R.id.rechargeCoins, 6);
    sViewsWithIds.put(R.id.unitCoins, 7);
    sViewsWithIds.put(R.id.unitBonus, 8);
    sViewsWithIds.put(R.id.unitBonusAdd, 9);
    sViewsWithIds.put(R.id.unitBonusAddNumber, 10);
    sViewsWithIds.put(R.id.rechargeGiveAway, 11);
    sViewsWithIds.put(R.id.rechargeMoney, 12);
    sViewsWithIds.put(R.id.layoutCountdown, 13);
    sViewsWithIds.put(R.id.rechargeCountdownTips, 14);
    sViewsWithIds.put(R.id.relCornerMarker, 15);
    sViewsWithIds.put(R.id.imgCornerMarker, 16);
    // The two groups that item1 lacks come after imgCornerMarker's slot 16, which leaves slots 1
    // to 16 the same as in the item1 binding.
    sViewsWithIds.put(R.id.layoutFreeBonus, 17);
    sViewsWithIds.put(R.id.layoutRechargeCoins, 18);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public Rechargegridlayoutitem2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 19 is one root slot plus the eighteen ids; the highest index used is 18,
    // layoutRechargeCoins.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
  }
  private Rechargegridlayoutitem2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Example of the reordering: layoutFreeBonus in slot 17 is the sixth argument, and relAll in
    // slot 1 is the twelfth.
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[6]
      , (com.cynonor.meganovel.view.RechargeCountDownView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      );
    // The root RelativeLayout in slot 0 has no public field, so this class keeps it here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout tag that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use; it stays set until executeBindings runs.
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
    // Returns true for any id without storing a value, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind has no views to update and only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
