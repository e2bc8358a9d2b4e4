/*
 * Declares the typed handle for the login layout, exposing thirteen views as final fields. These
 * are a back container, three RelativeLayout rows, three image-and-text pairs numbered 2 to 4, and
 * text views for email, skip and terms. A concrete subclass passes the found views to the
 * constructor and implements the LoginViewModel setter, while the getter returns the stored model.
 * The inflate and bind overloads that take no component supply DataBindingUtil's default component
 * and forward to deprecated variants tied to R.layout.activity_login.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView imageviewLoginWay2;

  @NonNull
  public final ImageView imageviewLoginWay3;

  @NonNull
  public final ImageView imageviewLoginWay4;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final RelativeLayout loginFb;

  @NonNull
  public final RelativeLayout loginGoogle;

  @NonNull
  public final TextView loginSkip;

  @NonNull
  public final RelativeLayout loginTw;

  @NonNull
  public final TextView textviewLoginWay2;

  @NonNull
  public final TextView textviewLoginWay3;

  @NonNull
  public final TextView textviewLoginWay4;

  @NonNull
  public final TextView tvTerms;

  /**
   * Bindable model reference; null until the subclass setter stores one.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Views arrive in alphabetical field order. The list holds six TextViews and three ImageViews,
   * so a subclass that swaps two same-typed arguments still compiles but wires the wrong view to a
   * field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, ImageView imageviewLoginWay2, ImageView imageviewLoginWay3,
      ImageView imageviewLoginWay4, TextView loginEmail, RelativeLayout loginFb,
      RelativeLayout loginGoogle, TextView loginSkip, RelativeLayout loginTw,
      TextView textviewLoginWay2, TextView textviewLoginWay3, TextView textviewLoginWay4,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageviewLoginWay2 = imageviewLoginWay2;
    this.imageviewLoginWay3 = imageviewLoginWay3;
    this.imageviewLoginWay4 = imageviewLoginWay4;
    this.loginEmail = loginEmail;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.loginSkip = loginSkip;
    this.loginTw = loginTw;
    this.textviewLoginWay2 = textviewLoginWay2;
    this.textviewLoginWay3 = textviewLoginWay3;
    this.textviewLoginWay4 = textviewLoginWay4;
    this.tvTerms = tvTerms;
  }

  /**
   * Left to the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated login view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and returns its binding; with attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must hold the activity_login tree for
    // this cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
