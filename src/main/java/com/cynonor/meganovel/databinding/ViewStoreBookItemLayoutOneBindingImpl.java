/*
 * Links the three views of view_store_book_item_layout_one to the fields of
 * ViewStoreBookItemLayoutOneBinding and keeps only rebind bookkeeping, since executeBindings sets
 * no values. sViewsWithIds is null, so mapBindings fills all three slots from binding tags alone.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStoreBookItemLayoutOneBindingImpl extends ViewStoreBookItemLayoutOneBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public ViewStoreBookItemLayoutOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 3 is the slot count, one per view handed to the superclass.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ViewStoreBookItemLayoutOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 goes to tvTips, slot 1 to tvTipsAll and slot 2 to the image, in the superclass
    // constructor's parameter order.
    super(bindingComponent, roots[0]
      , 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // All three views were found by tag, so all three tags are cleared.
    this.imgBookTips.setTag(null);
    this.tvTips.setTag(null);
    this.tvTipsAll.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 marks a rebind as pending, and requestRebind schedules it.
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
  /**
   * All bits set until the constructor's invalidateAll lowers it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
