/*
 * Connects the views of the note switch dialog to a binding object. mapBindings walks the inflated
 * tree and places each view in the array slot the static id table gives it, and the constructor
 * hands those slots to the parent class. The layout has no variables or observed fields, so
 * rebinding comes down to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for dialog_note_switch: title, subtitle, tip, cancel and confirm buttons.
 */
public class DialogNoteSwitchBindingImpl extends DialogNoteSwitchBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.subTitle, 2);
    sViewsWithIds.put(R.id.tipTitle, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.confirm, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogNoteSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 sizes the array for slot 0 plus slots 1 to 5 above, so it must stay larger than
    // the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogNoteSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 4 (cancel) comes first
    // and slot 1 (tvTitle) last. Both buttons are cast to SuperButton, so the layout must declare
    // those two views with that class.
    super(bindingComponent, root, 0
      , (com.cynonor.meganovel.view.SuperButton) bindings[4]
      , (com.cynonor.meganovel.view.SuperButton) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value; with nothing to bind, one set bit is enough to mean
      // a rebind is pending.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
