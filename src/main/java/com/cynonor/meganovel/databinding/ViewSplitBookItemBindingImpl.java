/*
 * Builds the split book item binding from one inflated root. mapBindings fills nine slots: the
 * root FrameLayout at 0 and the eight id-mapped views at 1 to 8. The private constructor casts
 * them and passes them to ViewSplitBookItemBinding in its alphabetical parameter order, while the
 * FrameLayout stays in a private field. The binding has no variables or observed fields, so the
 * dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for view_split_book_item: a book row with cover, name, label, word count, update time and the quit button.
 */
public class ViewSplitBookItemBindingImpl extends ViewSplitBookItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot order follows the listing here, not the parent's field order; itemRoot is slot 1 yet is
    // the sixth constructor argument.
    sViewsWithIds.put(R.id.itemRoot, 1);
    sViewsWithIds.put(R.id.itemCover, 2);
    sViewsWithIds.put(R.id.itemName, 3);
    sViewsWithIds.put(R.id.itemLabel, 4);
    sViewsWithIds.put(R.id.itemWords, 5);
    sViewsWithIds.put(R.id.imgWordsTips, 6);
    sViewsWithIds.put(R.id.itemTime, 7);
    sViewsWithIds.put(R.id.itemQuitBtn, 8);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewSplitBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: one root plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewSplitBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag that located slot 0, before setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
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
    // Returns false for any field because nothing is observed, so no change triggers a rebind.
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
