/*
 * Binds a layout whose views are exposed as fields of ItemSmallSecondaryBookBinding. The
 * constructor walks the root views into an eight-slot array, passes all eight to the parent,
 * clears binding tags and schedules an initial rebind. The dirty flag only marks a rebind as
 * pending; executeBindings sets no view values and only clears it.
 */
package com.cynonor.meganovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public class ItemSmallSecondaryBookBindingImpl extends ItemSmallSecondaryBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only three views are located by id, at slots 5 to 7; slots 0 to 4 are located by their binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.eyeNum, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemSmallSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private ItemSmallSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (com.cynonor.meganovel.view.BookImageView) bindings[5]
      , (com.lihang.ShadowLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // These are the five tag-located views, slots 0 to 4. Clearing the tags that mapBindings read
    // leaves them available to other code.
    this.bookName.setTag(null);
    this.content.setTag(null);
    this.shadowLayout.setTag(null);
    this.signTag.setTag(null);
    this.tipLayout.setTag(null);
    setRootTag(roots);
    // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs and sets the flag back to 0.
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
