/*
 * Concrete binding for view_count_down_time_detail that resolves ten slots from a single root
 * view. The RelativeLayout root is slot 0 and the nine id-mapped text views are slots 1 to 9. The
 * constructor passes them up in the parent's parameter order, clears the root's tag, records the
 * root and marks the binding dirty. No variables are declared, so executeBindings only resets the
 * dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewCountDownTimeDetailBindingImpl extends ViewCountDownTimeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDiscountText, 1);
    sViewsWithIds.put(R.id.limite_tip, 2);
    sViewsWithIds.put(R.id.limite_day, 3);
    sViewsWithIds.put(R.id.limite_day_tip, 4);
    sViewsWithIds.put(R.id.limite_hours, 5);
    sViewsWithIds.put(R.id.limite_hours_tip, 6);
    sViewsWithIds.put(R.id.limite_min, 7);
    sViewsWithIds.put(R.id.limite_mils_tip, 8);
    // Slot numbers follow this table. The constructor reorders them to fit the parent's
    // parameters, for example tvDiscountText, in slot 1, is passed last.
    sViewsWithIds.put(R.id.limite_Mils, 9);
  }
  /**
   * -1 keeps the binding pending from creation until a rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewCountDownTimeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root and 1 to 9 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewCountDownTimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots in argument order are 3, 4, 5, 6, 9, 8, 7, 2, 0 and 1. So limiteDay is slot 3,
    // limiteMils is slot 9, and parent is the root in slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root is found by its binding tag, so only its tag is cleared.
    this.parent.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released, once the flag is already set.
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
        // With no expressions to evaluate, clearing the flag finishes the rebind and
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
