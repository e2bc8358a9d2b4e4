/*
 * Builds the three-book reading binding from a single inflated root. mapBindings fills an
 * eight-slot array with the root RelativeLayout at 0 and the seven id-mapped views at 1 to 7. The
 * private constructor casts each slot and hands the views to the parent constructor. The binding
 * holds no variables or observed fields, so its only state is the dirty flag, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for view_reading_three_book.
 */
public class ViewReadingThreeBookBindingImpl extends ViewReadingThreeBookBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is an index into the bindings array; for example tvTitle maps to 7, so
    // bindings[7] is cast to the TextView passed last.
    sViewsWithIds.put(R.id.ImgItemLayout, 1);
    sViewsWithIds.put(R.id.ImgItemLayoutLine, 2);
    sViewsWithIds.put(R.id.countDownView, 3);
    sViewsWithIds.put(R.id.llContentLayout, 4);
    sViewsWithIds.put(R.id.rlRead, 5);
    sViewsWithIds.put(R.id.tvRead, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  public ViewReadingThreeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewReadingThreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: the root,
    // bindings[0], is passed fifth as a RelativeLayout.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (com.cynonor.meganovel.view.shelf.CountDownView) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // The root arrives as the rlItemLayout field rather than as a private field, so its layout tag
    // is cleared through that field.
    this.rlItemLayout.setTag(null);
    setRootTag(root);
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
