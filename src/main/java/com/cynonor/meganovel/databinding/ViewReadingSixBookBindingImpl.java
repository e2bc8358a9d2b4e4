/*
 * Binds the six-book layout, which has only its LinearLayout root and no registered ids. The
 * constructor maps a single slot, keeps the root and clears its tag. The rest is the usual
 * dirty-flag cycle under the instance lock: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated binding implementation for view_reading_six_book, whose items are added in code.
 */
public class ViewReadingSixBookBindingImpl extends ViewReadingSixBookBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view has an id to map, so the lookup table is null rather than empty.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewReadingSixBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough, because only the tagged root is collected into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewReadingSixBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapping, leaving the view's tag free.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root for later lookup from that view.
    setRootTag(root);
    // Changes the all-ones initial flags to 0x1 and schedules the first executeBindings.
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
    // There are no variables, so any id yields true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view values are set; resetting the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
