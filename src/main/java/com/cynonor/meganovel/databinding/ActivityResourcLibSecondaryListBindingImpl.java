/*
 * Builds the secondary list binding from an inflated tree. mapBindings places the title, status
 * and list views in slots 1 to 3 and the root in slot 0. The private constructor hands these views
 * to the parent in its parameter order, then clears the root's tag and marks the binding dirty.
 * The store view model can be set but drives no view, so a rebind only clears the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_resourc_lib_secondary_list: title bar, status view and the pull-to-load list.
 */
public class ActivityResourcLibSecondaryListBindingImpl extends ActivityResourcLibSecondaryListBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Three ids in slots 1 to 3; with the root in slot 0 this gives the array size 4 used below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityResourcLibSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityResourcLibSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the list is slot 3 but comes first, and the title
    // is slot 1 but comes last. A view of another type under one of these ids makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
      , (com.cynonor.meganovel.view.StatusView) bindings[2]
      , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
      );
    // The root's tag is cleared, and setRootTag records this binding on the root for later lookup.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending work; executeBindings sets the flags back to 0.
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
    // Accepts only the id spelled StoreSecondaryVieModel, as in the BR constant; any other id
    // returns false and changes nothing.
    if (com.cynonor.meganovel.BR.StoreSecondaryVieModel == variableId) {
      setStoreSecondaryVieModel((com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreSecondaryVieModel(@Nullable com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel StoreSecondaryVieModel) {
    // No view reads this variable, so it is only stored.
    this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
  }

  /**
   * False for every field, since none is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags; no view is written.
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
