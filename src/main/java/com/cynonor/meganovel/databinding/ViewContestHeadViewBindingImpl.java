/*
 * Concrete binding for view_contest_head_view that takes a single root view and resolves four
 * slots through mapBindings. The RelativeLayout root is slot 0 and the three id-mapped views are
 * slots 1 to 3. After passing the views up, it clears the root's tag, records the root and marks
 * itself dirty. There are no declared variables, so executeBindings only resets the flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewContestHeadViewBindingImpl extends ViewContestHeadViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    // Slot numbers follow the table, not the order of the parent constructor's parameters. checkIn
    // is slot 3 but goes first to the constructor.
    sViewsWithIds.put(R.id.checkIn, 3);
  }
  /**
   * Stays -1 until invalidateAll sets it to 1, so the binding reports pending work from the start.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewContestHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, and 1 to 3 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewContestHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Maps slots to parameters: slot 3 becomes checkIn, slot 1 becomes img and slot 2 becomes
    // tvTips.
    super(bindingComponent, root, 0
        , (com.cynonor.meganovel.view.SuperButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag runs before invalidateAll so that the scheduled rebind can reach this binding
    // through the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released, so the flag is already set when a rebind
    // is scheduled.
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
        // With no expressions to evaluate, resetting the flag completes the rebind.
        mDirtyFlags = 0;
    }
  }
}
