/*
 * Concrete binding for view_contest_menu with exactly one slot. The root LinearLayout is both the
 * view that bindings sees and the parentLayout field. No id table is needed, so mapBindings gets
 * null for both lookups. The constructor clears the tag, records the root views and marks the
 * binding dirty. executeBindings only resets the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContestMenuBindingImpl extends ViewContestMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null here because slot 0 comes from the root's binding tag, and no other views are looked up
    // by id.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public ViewContestMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // A count of 1 makes slot 0, the root, the only view resolved.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
  }
  private ViewContestMenuBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // views[0] is both the super root and bindings[0], so parentLayout is the root view itself.
    super(bindingComponent, views[0], 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag that mapBindings read from the root.
    this.parentLayout.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks the whole layout for rebinding. requestRebind then runs executeBindings
        // later.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does, because the layout binds no expressions.
        mDirtyFlags = 0;
    }
  }
}
