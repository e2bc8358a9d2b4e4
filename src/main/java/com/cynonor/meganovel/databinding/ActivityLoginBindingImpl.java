/*
 * Concrete binding for activity_login. When built, it collects the root and its thirteen id'd
 * views into slots, passes them to the parent class, tags the root and marks itself dirty.
 * setVariable routes the loginViewModel id to setLoginViewModel, which only stores the model.
 * executeBindings only clears the dirty flags, so no view is written from the model here.
 * hasPendingBindings reports true from invalidateAll until executeBindings has run.
 */
package com.cynonor.meganovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;

/**
 * Generated binding implementation for activity_login.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot; a slot number here must match the bindings index that the
   * constructor casts for that view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id; slot 0 is the root, which carries the layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.imageviewLoginWay2, 2);
    sViewsWithIds.put(R.id.imageviewLoginWay3, 3);
    sViewsWithIds.put(R.id.imageviewLoginWay4, 4);
    sViewsWithIds.put(R.id.loginEmail, 5);
    sViewsWithIds.put(R.id.loginFb, 6);
    sViewsWithIds.put(R.id.loginGoogle, 7);
    sViewsWithIds.put(R.id.loginSkip, 8);
    sViewsWithIds.put(R.id.loginTw, 9);
    sViewsWithIds.put(R.id.textviewLoginWay2, 10);
    sViewsWithIds.put(R.id.textviewLoginWay3, 11);
    sViewsWithIds.put(R.id.textviewLoginWay4, 12);
    sViewsWithIds.put(R.id.tvTerms, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Fourteen slots: the thirteen mapped ids plus slot 0 for the root. The count must cover the
   * highest slot number.
   */
  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields are passed. Each slot is cast to its parameter type; for example,
    // slot 1 (R.id.back) becomes the FrameLayout argument, so a changed view type in the layout
    // fails here with a ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root so it can
    // be found from the view later; the reverse order would wipe that link.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this binding so the flag write cannot interleave with hasPendingBindings or
    // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the loginViewModel id; any other id leaves the binding unchanged and
    // returns false. An object that is not a LoginViewModel passed under the right id fails the
    // cast.
    boolean variableSet = true;
    if (com.cynonor.meganovel.BR.loginViewModel == variableId) {
      setLoginViewModel((com.cynonor.meganovel.viewmodels.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without marking anything dirty or requesting a rebind.
   */
  @Override
  public void setLoginViewModel(@Nullable com.cynonor.meganovel.viewmodels.LoginViewModel loginViewModel) {
    // No view reads this variable, so it is only stored.
    this.mLoginViewModel = loginViewModel;
  }

  /**
   * With zero observed fields there is nothing to react to, so no field change asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Any non-zero value counts as pending, so clearing to 0 makes hasPendingBindings return false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
