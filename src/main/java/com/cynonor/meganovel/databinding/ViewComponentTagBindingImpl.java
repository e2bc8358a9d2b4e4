/*
 * Fills ViewComponentTagBinding from a layout that yields an array of root views, taking the
 * recycler from the first slot that mapBindings fills. The lookup tag is cleared, the roots are
 * tagged with this binding and a rebind is requested. From then on only a one-bit dirty flag is
 * tracked, which executeBindings clears without writing any view.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public class ViewComponentTagBindingImpl extends ViewComponentTagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ViewComponentTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Having no id table, mapBindings fills its one slot from the recycler's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewComponentTagBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The first root view is handed up as the binding's main root, and setRootTag below tags the
    // whole array.
    super(bindingComponent, root[0], 0
        , (GnHorizontalRecyclerView) bindings[0]
        );
    // The recycler's tag served only for lookup and is emptied so the view's tag is free
    // afterward.
    this.tagRecyclerView.setTag(null);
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
