/*
 * Fills the fans title binding from an inflated layout. The constructor maps the tree into six
 * slots, passes slots 1 to 5 to the superclass, and keeps the root RelativeLayout from slot 0. The
 * layout has no variables, so each rebind only clears a dirty flag that invalidateAll set. Flag
 * access is synchronized on the instance, so hasPendingBindings sees the latest value from any
 * thread.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for view_fans_titile_layout: the followers / following tabs with their underlines and the tips icon.
 */
public class ViewFansTitileLayoutBindingImpl extends ViewFansTitileLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvFollowers, 1);
    sViewsWithIds.put(R.id.tvFollowersLine, 2);
    sViewsWithIds.put(R.id.tvFollowing, 3);
    sViewsWithIds.put(R.id.tvFollowingLine, 4);
    sViewsWithIds.put(R.id.imgTips, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewFansTitileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The slot count of six covers the root plus the five ids above; a missing id leaves a null
    // slot.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private ViewFansTitileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The superclass wants imgTips first, which is slot 5, followed by the two tabs and their
    // underlines from slots 1 to 4.
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root, so the view's tag can be used
    // elsewhere.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root views so later lookups from a view return this instance.
    setRootTag(roots);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
    // No variables exist in this layout, so any id returns true and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a field change that should trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are computed, so the pass just resets the flag and hasPendingBindings
      // becomes false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
