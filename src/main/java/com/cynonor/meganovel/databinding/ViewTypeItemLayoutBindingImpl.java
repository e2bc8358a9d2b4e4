/*
 * Binds the list item layout without any id table. Both views are found through layout tags and
 * land in slots 0 and 1, which the constructor hands to the base class before clearing those tags.
 * Because there are no variables, the dirty flag set on construction is simply cleared when
 * bindings run.
 */
package com.cynonor.meganovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTypeItemLayoutBindingImpl extends ViewTypeItemLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // A null table means no view is located by id. Both slots come from tags, so mapBindings needs
    // only the slot count of 2.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
      // Two slots: tvTitle is slot 0 and imgSelect is slot 1, as the casts below show.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ViewTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    // Both views were found by tag, so both tags are cleared. Otherwise the layout's slot markers
    // would remain in View.getTag().
    this.imgSelect.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty right away, so hasPendingBindings is true until the first
    // executeBindings.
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
    // No variables are declared. Any id returns true and nothing is kept.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset. Setting the title text or the selection image is left to
        // whatever code uses the fields.
        mDirtyFlags = 0;
    }
  }
}
