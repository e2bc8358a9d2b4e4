/*
 * Builds the secondary settings binding. mapBindings fills five slots, the root and four ids, and
 * the private constructor passes them to the parent in its alphabetical parameter order. No
 * variable or observed field exists, so a rebind only clears the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_setting_secondary: title bar and the terms, policy and DMCA rows.
 */
public class ActivitySettingSecondaryBindingImpl extends ActivitySettingSecondaryBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 4; with the root this gives the size 5 used below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.termsLayout, 2);
    sViewsWithIds.put(R.id.policyLayout, 3);
    sViewsWithIds.put(R.id.dmcaLayout, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySettingSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse: slot 4 first and slot 1 last, to match the parent's
    // alphabetical order. A view of another type under one of these ids makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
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
      // Nonzero means pending; executeBindings resets it to 0.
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
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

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
