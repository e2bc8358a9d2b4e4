/*
 * Fills the fields of ViewComponentRecommendedBinding from a layout that yields an array of root
 * views rather than one root. Construction locates the views with mapBindings, clears their lookup
 * tags, tags the roots with this binding and requests a rebind. After that only a one-bit dirty
 * flag is tracked, and executeBindings merely clears it because no view value is written here.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.view.GnHorizontalRecyclerView;

public class ViewComponentRecommendedBindingImpl extends ViewComponentRecommendedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewComponentRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // With no id map, mapBindings fills a two-slot array from the views' binding tags: slot 0
    // becomes the title and slot 1 the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewComponentRecommendedBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (TextView) bindings[0]
        , (GnHorizontalRecyclerView) bindings[1]
        );
    // Both views were found through their tags, so both tags are emptied once the lookup is done.
    this.recommendedTitle.setTag(null);
    this.recyclerView.setTag(null);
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
