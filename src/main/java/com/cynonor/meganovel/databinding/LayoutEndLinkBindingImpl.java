/*
 * Finds the four views of layout_end_link and keeps a dirty flag; executeBindings sets nothing on
 * the views. mapBindings fills four slots. The static table puts linkContent, linkIn and linkClose
 * at slots 1 to 3, and slot 0, the root, is found by its tag. The constructor passes the slots to
 * the superclass, clears the root's tag, tags the roots with this binding and requests a first
 * rebind.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class LayoutEndLinkBindingImpl extends LayoutEndLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The highest id slot is 3, so mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linkContent, 1);
    sViewsWithIds.put(R.id.linkIn, 2);
    sViewsWithIds.put(R.id.linkClose, 3);
  }

  public LayoutEndLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots,
        mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private LayoutEndLinkBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order follows the superclass parameters: 3 is linkClose, 1 is linkContent, 2 is linkIn
    // and 0 is linkRoot.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.linkRoot.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is updated; the flag is simply reset.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
