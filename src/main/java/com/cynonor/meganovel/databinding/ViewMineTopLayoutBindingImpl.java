/*
 * Fills the "mine" top area binding from an inflated layout whose root is a LinearLayout. The
 * constructor maps eight slots and passes slots 1 to 7, in order, to the superclass as typed
 * views: four images and three texts. The layout has no variables, so binding work is just the
 * dirty flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for view_mine_top_layout.
 */
public class ViewMineTopLayoutBindingImpl extends ViewMineTopLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgArrow, 1);
    sViewsWithIds.put(R.id.img_copy, 2);
    sViewsWithIds.put(R.id.imgMineAvatar, 3);
    sViewsWithIds.put(R.id.imgMineAvatarChristmas, 4);
    sViewsWithIds.put(R.id.tvAvatarId, 5);
    sViewsWithIds.put(R.id.tvAvatarName, 6);
    sViewsWithIds.put(R.id.tvLogin, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewMineTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Eight slots are the root plus the seven ids above; roots[0] becomes the binding root in the
    // next constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private ViewMineTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Unlike the other layouts, the slot numbers here match the superclass parameter order one to
    // one, from imgArrow at 1 to tvLogin at 7.
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to place the root, leaving it free for other use.
    this.mboundView0.setTag(null);
    // Records this binding on every view in roots so a lookup from any of them returns it.
    setRootTag(roots);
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
    // No variables are declared, so every id reports true and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values reach the views; resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
