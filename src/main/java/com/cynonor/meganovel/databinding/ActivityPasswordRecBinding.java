/*
 * Exposes the eight views of the password-recovery layout as typed final fields and keeps a
 * PasswordViewModel slot. Instances come from the static inflate overloads, which inflate
 * R.layout.activity_password_rec, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. The subclass assigns the view model in setPasswordViewModel, and
 * getPasswordViewModel returns the last stored value, or null before any assignment.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.PasswordViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPasswordRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailContent;

  @NonNull
  public final EditText emailEditPw;

  @NonNull
  public final LinearLayout emailInputPw;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final Button pwBtn;

  @NonNull
  public final AVLoadingIndicatorView pwLoading;

  @NonNull
  public final TextView pwTitle;

  @NonNull
  public final TextView welcome;

  /**
   * Protected so the subclass setter can assign it; null until that setter runs.
   */
  @Bindable
  protected PasswordViewModel mPasswordViewModel;

  /**
   * Does no lookup itself: every view must already have been found and cast by the caller, and
   * each is stored unchanged.
   */
  public ActivityPasswordRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailContent, EditText emailEditPw, LinearLayout emailInputPw,
      ImageView icCommonClose, Button pwBtn, AVLoadingIndicatorView pwLoading, TextView pwTitle,
      TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContent = emailContent;
    this.emailEditPw = emailEditPw;
    this.emailInputPw = emailInputPw;
    this.icCommonClose = icCommonClose;
    this.pwBtn = pwBtn;
    this.pwLoading = pwLoading;
    this.pwTitle = pwTitle;
    this.welcome = welcome;
  }

  /**
   * Abstract, so the layout-specific subclass decides what storing the model involves.
   */
  public abstract void setPasswordViewModel(@Nullable PasswordViewModel passwordViewModel);

  @Nullable
  public PasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id; whether the result is
    // added to root follows LayoutInflater's rules for root and attachToRoot.
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so no parent layout
    // parameters apply and the caller places getRoot() itself.
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, null, false, component);
  }

  public static ActivityPasswordRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPasswordRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; view must come from activity_password_rec for this to be the
    // matching binding type.
    return (ActivityPasswordRecBinding)bind(component, view, R.layout.activity_password_rec);
  }
}
