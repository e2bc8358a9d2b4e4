/*
 * Connects the dialog_bind_email view tree to DialogBindEmailBinding's fields. mapBindings walks
 * the root with sViewsWithIds and returns five slots. The private constructor casts those slots
 * into the parent's fields, keeps the root RelativeLayout as mboundView0, clears its tag and
 * invalidates. The dirty-flag state is shared between invalidateAll, hasPendingBindings and
 * executeBindings, always under the instance lock.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for dialog_bind_email: close button, tip, e-mail input and the done button.
 */
public class DialogBindEmailBindingImpl extends DialogBindEmailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow the id order here: close 1, tvTip 2, edit 3, tvDone 4.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.tvTip, 2);
    sViewsWithIds.put(R.id.edit, 3);
    sViewsWithIds.put(R.id.tvDone, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the parent: bindings[1] close, bindings[3] edit, bindings[4] tvDone,
    // bindings[2] tvTip.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.EditText) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root tag is cleared before setRootTag places this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules a rebind, so executeBindings runs soon after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assignment replaces any earlier flags rather than OR-ing into them.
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
    // Stores nothing and reports true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind does, since no expression updates a view here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
