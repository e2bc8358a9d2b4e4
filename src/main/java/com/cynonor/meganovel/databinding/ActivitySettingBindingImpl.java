/*
 * Builds the settings binding. mapBindings fills 13 slots, the root plus 12 ids, from the id
 * table. The private constructor reorders these slots into the parent's alphabetical parameter
 * order. The root LinearLayout's tag is cleared and the binding is recorded on it before the first
 * invalidate. Since no variable or observed field exists, a rebind only resets the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_setting: the rows of the settings page and the log-out button.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers differ from constructor order. For example, account_cancellation_layout is slot
   * 11 but the first argument, and backLayout is slot 1 but the second.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.backLayout, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.language_layout, 3);
    sViewsWithIds.put(R.id.currentLan, 4);
    sViewsWithIds.put(R.id.notification_layout, 5);
    sViewsWithIds.put(R.id.clearCacheLayout, 6);
    sViewsWithIds.put(R.id.clean, 7);
    sViewsWithIds.put(R.id.cacheSize, 8);
    sViewsWithIds.put(R.id.rate_us_layout, 9);
    sViewsWithIds.put(R.id.termsLayout, 10);
    sViewsWithIds.put(R.id.account_cancellation_layout, 11);
    sViewsWithIds.put(R.id.tv_logout, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index picks the slot whose view matches that parameter. A view of another type under
    // one of these ids makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[11]
      , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[12]
      );
    // The root's tag is cleared, and setRootTag records this binding on the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value is pending work until executeBindings sets it to 0.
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

  /**
   * Stores nothing and returns true for every id, known or not.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Always false, because nothing is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes to no view; it only clears the flags.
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
