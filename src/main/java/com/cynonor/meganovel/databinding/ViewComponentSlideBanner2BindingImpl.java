/*
 * Fills ViewComponentSlideBanner2Binding by having mapBindings sort a single root's views into
 * five slots and then casting those slots into the superclass fields. The root LinearLayout lands
 * in slot 0 through its tag, and the id table puts the titles in slots 1 to 3 and the banner in
 * slot 4. A one-bit dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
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
import com.to.aboomy.banner.Banner;

public class ViewComponentSlideBanner2BindingImpl extends ViewComponentSlideBanner2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bannerTitleT1, 1);
    sViewsWithIds.put(R.id.bannerTitleT2, 2);
    sViewsWithIds.put(R.id.bannerTitleT3, 3);
    sViewsWithIds.put(R.id.banner, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewComponentSlideBanner2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root slot plus four id-mapped children; a smaller count would leave
    // no slot for the banner at index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewComponentSlideBanner2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots to the superclass signature: bindings[4] becomes the banner and
    // bindings[1] through bindings[3] become the three titles.
    super(bindingComponent, root, 0
        , (Banner) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root alone was found by its binding tag, so it alone has its tag cleared.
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
