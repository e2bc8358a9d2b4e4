/*
 * Builds the binding for new_view_navigation_position, whose root view is itself the
 * GnHorizontalRecyclerView exposed as recyclerView, plus one more view found by id. The public
 * constructor walks the tree with mapBindings into a two-slot array and hands it to the private
 * constructor, which passes the views up and schedules a first rebind. With no variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for new_view_navigation_position.
 */
public class NewViewNavigationPositionBindingImpl extends NewViewNavigationPositionBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // space_line takes slot 1, and the root takes slot 0, which is why mapBindings is given a size
    // of 2.
    sViewsWithIds.put(R.id.space_line, 1);
  }

  public NewViewNavigationPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private NewViewNavigationPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (com.cynonor.meganovel.view.GnHorizontalRecyclerView) bindings[0]
      , (android.view.View) bindings[1]
      );
    // Clears the layout tag that mapBindings used to recognise the root, now that lookup is done.
    this.recyclerView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use; it marks the binding dirty until executeBindings runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from variables, so a rebind only zeroes the flags, and hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
