/*
 * Wires the recharge screen's inflated view tree to typed view references and an optional view
 * model. The public constructor has mapBindings walk the root and fill a 31-slot array, using the
 * id table built in the static block. The private constructor then casts each slot to the type the
 * parent constructor expects, clears the root's tag and marks the binding dirty. The view model
 * can be set through setVariable or its setter, but a rebind only resets the dirty flags and
 * writes to no view.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_recharge.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

  /**
   * Passed to mapBindings as null, so no included layout is resolved into a binding of its own.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each view id the index of its slot in the bindings array; slots run 1 to 30, so with the
   * root in slot 0 the array needs 31 entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Each slot number here must match the bindings index the private constructor casts for that
    // view; moving an id to another slot would hand a different view to the parent field.
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.ic_common_close, 2);
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.layoutPayDes, 4);
    sViewsWithIds.put(R.id.layoutStyle1, 5);
    sViewsWithIds.put(R.id.layoutTopSubscriptionV2, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.llQaRoot, 8);
    sViewsWithIds.put(R.id.llSubDes, 9);
    sViewsWithIds.put(R.id.mRechargeTopView, 10);
    sViewsWithIds.put(R.id.recyclerTopSubscriptionV2, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.scrollLayout, 13);
    sViewsWithIds.put(R.id.statusView, 14);
    sViewsWithIds.put(R.id.title, 15);
    sViewsWithIds.put(R.id.topLayoutPayWay, 16);
    sViewsWithIds.put(R.id.topTvPayType, 17);
    sViewsWithIds.put(R.id.topTypeRecyclerView, 18);
    sViewsWithIds.put(R.id.tv_add, 19);
    sViewsWithIds.put(R.id.tvBonus, 20);
    sViewsWithIds.put(R.id.tv_bonus_num, 21);
    sViewsWithIds.put(R.id.tvCoinNum, 22);
    sViewsWithIds.put(R.id.tvCoinsText, 23);
    sViewsWithIds.put(R.id.tvEqual, 24);
    sViewsWithIds.put(R.id.tvPay, 25);
    sViewsWithIds.put(R.id.tvRechargeNeedHelp, 26);
    sViewsWithIds.put(R.id.tvSubDesContent, 27);
    sViewsWithIds.put(R.id.tvSubDesTitle, 28);
    sViewsWithIds.put(R.id.tvTotal, 29);
    sViewsWithIds.put(R.id.tvTotalNum, 30);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The count 31 must cover the highest slot index in sViewsWithIds, which is 30, plus the root at
   * 0.
   */
  public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, which here matches slot order 1
    // to 30. A view of another type under any of these ids makes its cast throw
    // ClassCastException. The 0 is the number of observed local fields, which fits onFieldChange
    // handling none.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.view.View) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (com.cynonor.meganovel.ui.recharge.view.RechargeTopView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.core.widget.NestedScrollView) bindings[13]
      , (com.cynonor.meganovel.view.StatusView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[30]
      );
    // The root's tag is cleared, and setRootTag then records this binding on the root so it can be
    // looked up from that view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty from the start, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Overwrites whatever flags were set before; requestRebind schedules the pass that ends in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    // Locked on this, like hasPendingBindings and executeBindings, so a flag write cannot
    // interleave with a read or clear on another thread.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or the last invalidateAll until executeBindings resets the flags to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id changes nothing and returns false. With the
    // matching id, an object of another type makes the cast throw ClassCastException, while null
    // passes the cast and is stored.
    if (com.cynonor.meganovel.BR.rechargeViewModel == variableId) {
      setRechargeViewModel((com.cynonor.meganovel.viewmodels.RechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets no dirty flag and requests no rebind, so hasPendingBindings is unaffected by it.
   */
  @Override
  public void setRechargeViewModel(@Nullable com.cynonor.meganovel.viewmodels.RechargeViewModel rechargeViewModel) {
    // No view reads this variable, so it is only stored.
    this.mRechargeViewModel = rechargeViewModel;
  }

  /**
   * Always false because the binding observes no fields, so no field change can schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes to no view; it only clears the flags, which turns hasPendingBindings false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
