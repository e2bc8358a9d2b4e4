/*
 * Concrete binding for activity_main. Building it collects the root and nine id'd views into ten
 * slots, hands them to ActivityMainBinding in field order, tags the root and marks itself dirty.
 * setMainViewModel only stores the model, and executeBindings only clears the flags, so no view is
 * written from the model here. hasPendingBindings stays true from invalidateAll until
 * executeBindings runs.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_main: the page pager, the bottom bar with its store, genres and library items, the bottom banner and the tips over the bar.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow the layout's id order rather than field order, which is why the
   * constructor reads bindings[3] first.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.homeViewPage, 1);
    sViewsWithIds.put(R.id.mainBottomBanner, 2);
    sViewsWithIds.put(R.id.bottomSpace, 3);
    sViewsWithIds.put(R.id.homeBottom, 4);
    sViewsWithIds.put(R.id.store, 5);
    sViewsWithIds.put(R.id.genres, 6);
    sViewsWithIds.put(R.id.library, 7);
    sViewsWithIds.put(R.id.genresTip, 8);
    sViewsWithIds.put(R.id.profileDot, 9);
  }
  /**
   * The root is a RelativeLayout; a different root type in activity_main would fail the cast in
   * the constructor.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine mapped ids plus slot 0 for the root. The count must cover the highest slot
    // number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, not slot order: bottomSpace, first in field order, is slot 3,
    // and store, last, is slot 5.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[3]
      , (com.chaychan.library.BottomBarItem) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (com.chaychan.library.BottomBarLayout) bindings[4]
      , (com.cynonor.meganovel.view.GdViewpager) bindings[1]
      , (com.chaychan.library.BottomBarItem) bindings[7]
      , (com.to.aboomy.banner.Banner) bindings[2]
      , (android.view.View) bindings[9]
      , (com.chaychan.library.BottomBarItem) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on it; in the other
    // order, the binding link would be lost.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  /**
   * Only BR.mainViewModel is accepted; other ids return false and change nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.cynonor.meganovel.BR.mainViewModel == variableId) {
      setMainViewModel((com.cynonor.meganovel.viewmodels.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the model without dirtying flags or requesting a rebind.
   */
  @Override
  public void setMainViewModel(@Nullable com.cynonor.meganovel.viewmodels.MainViewModel mainViewModel) {
    // No view reads this variable, so it is only stored.
    this.mMainViewModel = mainViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 ends the pending state that invalidateAll set with 0x2L.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
