/*
 * Connects the views of the shelf book list screen to one binding object and tracks whether a
 * rebind is pending. The public constructor gathers the views into an array using the id-to-slot
 * table. The private constructor passes them to the base class in its parameter order and then
 * marks the binding dirty. Only the shelfAllBookViewModel variable is accepted, and it is stored
 * without touching any view, so executeBindings only clears the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_shelf_all_book: back button, refresh layout, the book grid and the status view.
 */
public class ActivityShelfAllBookBindingImpl extends ActivityShelfAllBookBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgBackFinish, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.readingHeaderRecyclerView, 3);
    sViewsWithIds.put(R.id.statusView, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityShelfAllBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 5 is the root plus the four ids in the table. It must grow with the table, or
    // mapBindings has no slot for a newly added view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityShelfAllBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the base constructor in its parameter order, not in slot order: slot 3, the
    // RecyclerView, comes second and slot 2, the refresh layout, comes third. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.cynonor.meganovel.view.pulllRecyclerview.layout.SmartRefreshLayout) bindings[2]
      , (com.cynonor.meganovel.view.StatusView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it to fill slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags nonzero, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending. The lock keeps this write consistent with the reads
      // in hasPendingBindings and the reset in executeBindings.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false and stores nothing. A value of the wrong type fails the cast with
    // ClassCastException.
    if (com.cynonor.meganovel.BR.shelfAllBookViewModel == variableId) {
      setShelfAllBookViewModel((com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShelfAllBookViewModel(@Nullable com.cynonor.meganovel.viewmodels.ShelfAllBookViewModel shelfAllBookViewModel) {
    // No view reads this variable, so it is only stored.
    this.mShelfAllBookViewModel = shelfAllBookViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
