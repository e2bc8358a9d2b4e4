/*
 * Concrete binding for activity_more_contest. Building it finds the RelativeLayout root and four
 * id'd views, passes them to the parent class in its field order, tags the root and marks itself
 * dirty. setMoreContestViewModel only stores the model, and executeBindings only clears the flags,
 * so no view is written from the model here.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_more_contest: title bar, status view, the pull-to-load list and the filter menu over it.
 */
public class ActivityMoreContestBindingImpl extends ActivityMoreContestBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the layout's id order, so contestFilterMenu, first in field order, sits last at
   * slot 4.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleCommonView, 1);
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
    sViewsWithIds.put(R.id.contestFilterMenu, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMoreContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: four mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMoreContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.cynonor.meganovel.view.contest.ContestFilterMenu) bindings[4]
      , (com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
      , (com.cynonor.meganovel.view.StatusView) bindings[2]
      , (com.cynonor.meganovel.view.TitleCommonView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on it; swapping the
    // two steps would drop that link.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so this write cannot interleave with hasPendingBindings or executeBindings on another
    // thread.
    synchronized(this) {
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
    // Only the moreContestViewModel id is taken; other ids return false, and a wrong object type
    // fails the cast.
    boolean variableSet = true;
    if (com.cynonor.meganovel.BR.moreContestViewModel == variableId) {
      setMoreContestViewModel((com.cynonor.meganovel.viewmodels.MoreContestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreContestViewModel(@Nullable com.cynonor.meganovel.viewmodels.MoreContestViewModel moreContestViewModel) {
    // No view reads this variable, so it is only stored.
    this.mMoreContestViewModel = moreContestViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Any non-zero flag means pending; resetting to 0 ends that state until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
