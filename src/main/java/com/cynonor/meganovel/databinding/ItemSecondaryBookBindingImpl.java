/*
 * Concrete binding for item_secondary_book. Its constructor maps the layout's views into an array,
 * hands six of them to the parent as typed fields, keeps the root ConstraintLayout privately and
 * schedules the first rebind. No variables or observed fields exist, so the dirty-flag methods
 * only record and clear whether a rebind is pending.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemSecondaryBookBindingImpl extends ItemSecondaryBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 6 are found by id, while slot
   * 0, the root, is found by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.tvTopScore, 2);
    sViewsWithIds.put(R.id.tag, 3);
    sViewsWithIds.put(R.id.bookName, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.layoutBottom, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 7 is the array size: one root slot plus six id slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private ItemSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, bindings[4] is
    // passed first as bookName because R.id.bookName was put at slot 4 above.
    super(bindingComponent, roots[0], 0
      , (android.widget.TextView) bindings[4]
      , (com.cynonor.meganovel.view.BookImageView) bindings[1]
      , (com.cynonor.meganovel.view.bookstore.secondary.BookCommonBottomView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, leaving View.setTag free for other code.
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
      mDirtyFlags = 0;
    }
  }
}
