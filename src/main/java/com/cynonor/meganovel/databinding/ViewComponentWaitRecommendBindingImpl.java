/*
 * Concrete binding for view_component_wait_recommend that resolves the root LinearLayout, the
 * RecyclerView and the title from an array of root views. The constructor runs mapBindings over
 * three slots and passes the list and the title up. It then marks the binding dirty and asks for a
 * rebind. No variables or expressions are declared, so executeBindings only clears the dirty flag
 * and every setter is a no-op.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ViewComponentWaitRecommendBindingImpl extends ViewComponentWaitRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, in slot 2. Slots 0 and 1 are filled from the views' binding
    // tags, which is why those two tags are cleared in the constructor.
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  /**
   * Starts as -1, with every bit set, so the binding counts as pending before invalidateAll
   * narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ViewComponentWaitRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView, 2 is the title.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
  }
  private ViewComponentWaitRecommendBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets to null the tags that mapBindings read, on the root and on the list.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    // setRootTag must run before invalidateAll so that a rebind request finds this binding
    // attached to its root views.
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings reads it with.
        // requestRebind is called outside the lock.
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
        // With nothing bound, clearing the flag is the whole rebind. hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
}
