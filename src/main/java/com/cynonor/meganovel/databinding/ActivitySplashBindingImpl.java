/*
 * Connects the splash screen's views to a binding object and records whether a rebind is pending.
 * The public constructor maps the views into slots by id. The private constructor hands them to
 * the base class in its parameter order and then invalidates everything. splashViewModel is the
 * only variable accepted, and it is only stored, so executeBindings does nothing beyond clearing
 * the dirty flags.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_splash: logo, splash image, open-screen view and the skip button.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gifLogo, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.openScreenView, 3);
    sViewsWithIds.put(R.id.logoTurn, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 5 is the root in slot 0 plus the four ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order: slot 4, the TextView, goes third
    // and slot 3, the open-screen view, goes fourth. The casts must match the layout's view types,
    // or construction fails.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (com.cynonor.meganovel.view.OpenScreenView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag after mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags stay nonzero afterwards, so a rebind is pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pending rebind. The write is made under the same lock that
      // hasPendingBindings reads with.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false without storing anything. A value that is not a SplashViewModel fails
    // the cast.
    if (com.cynonor.meganovel.BR.splashViewModel == variableId) {
      setSplashViewModel((com.cynonor.meganovel.viewmodels.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplashViewModel(@Nullable com.cynonor.meganovel.viewmodels.SplashViewModel splashViewModel) {
    // No view reads this variable, so it is only stored.
    this.mSplashViewModel = splashViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view reads a variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
