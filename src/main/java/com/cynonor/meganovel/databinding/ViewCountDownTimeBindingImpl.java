/*
 * Concrete binding for the count-down layout: a LinearLayout root that holds eight TextViews. The
 * constructor resolves nine slots with mapBindings, passes all of them up in the superclass's
 * parameter order and clears the root's tag. It then records the root views and marks the binding
 * dirty. No variables are declared, so executeBindings only resets the dirty flag.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewCountDownTimeBindingImpl extends ViewCountDownTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.limite_tip, 1);
    sViewsWithIds.put(R.id.limite_day, 2);
    sViewsWithIds.put(R.id.limite_day_tip, 3);
    sViewsWithIds.put(R.id.limite_hours, 4);
    sViewsWithIds.put(R.id.limite_hours_tip, 5);
    sViewsWithIds.put(R.id.limite_min, 6);
    sViewsWithIds.put(R.id.limite_mils_tip, 7);
    // Slot numbers follow the table, not the parameter order. limite_Mils is slot 8 and limite_min
    // is slot 6.
    sViewsWithIds.put(R.id.limite_Mils, 8);
  }
  /**
   * Begins at -1 so the binding reports pending work until the first rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewCountDownTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Nine slots: 0 is the root LinearLayout and 1 to 8 come from the id table.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
  }
  private ViewCountDownTimeBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Arguments in order come from slots 2, 3, 4, 5, 8, 7, 6, 1 and 0. For example, the fifth
    // argument is slot 8 (limite_Mils) and the seventh is slot 6 (limite_min).
    super(bindingComponent, views[0], 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root had a binding tag to clear, because the eight text views are found by id.
    this.parent.setTag(null);
    // setRootTag runs before invalidateAll so that the scheduled rebind can reach this binding
    // through the root.
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The dirty bit is set under the lock first, so the scheduled rebind sees it.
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
        // With no expressions, resetting the flag to 0 completes the rebind and ends any pending
        // state.
        mDirtyFlags = 0;
    }
  }
}
