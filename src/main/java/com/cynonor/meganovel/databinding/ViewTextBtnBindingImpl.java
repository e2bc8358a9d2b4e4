/*
 * Attaches the TextView of view_text_btn to ViewTextBtnBinding and keeps the RelativeLayout in
 * slot 0 privately. Unlike the array-taking constructors of the other bindings, this one takes a
 * single root view. mapBindings fills two slots: slot 0 from the root's binding tag and slot 1
 * from tvName's id in sViewsWithIds. executeBindings only clears the pending flag.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

public class ViewTextBtnBindingImpl extends ViewTextBtnBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvName has no binding tag, so it is found by id and placed in slot 1.
    sViewsWithIds.put(R.id.tvName, 1);
  }
  /**
   * The tagged RelativeLayout in slot 0; the superclass has no field for it, so it is held here to
   * clear its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewTextBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewTextBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , 0
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only this view had a binding tag; tvName, found by id, has none to clear.
    this.mboundView0.setTag(null);
    // Single-view form of setRootTag, matching the single root this constructor takes.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
