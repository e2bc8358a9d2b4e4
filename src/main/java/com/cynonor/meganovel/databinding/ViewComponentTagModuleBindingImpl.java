/*
 * Fills ViewComponentTagModuleBinding from a layout that yields an array of root views, which
 * mapBindings sorts into four slots. The tv_title and tv_more ids fix slots 2 and 3, while the
 * LinearLayout in slot 0 and the FlowLayout in slot 1 are found by their binding tags. After setup
 * the binding tracks only a one-bit dirty flag, which invalidateAll sets and executeBindings
 * clears without writing any view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.FlowLayout;

public class ViewComponentTagModuleBindingImpl extends ViewComponentTagModuleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewComponentTagModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewComponentTagModuleBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The slots are reordered for the superclass: bindings[1] is the flow layout, bindings[3] is
    // tvMore and bindings[2] is tvTitle.
    super(bindingComponent, root[0], 0
        , (FlowLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The two tag-found views, the root LinearLayout and the FlowLayout, have their tags cleared;
    // the id-found TextViews are left as they are.
    this.mboundView0.setTag(null);
    this.tipFlowLayout.setTag(null);
    // Tags every root in the array, so bind on any of them can return this binding.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
