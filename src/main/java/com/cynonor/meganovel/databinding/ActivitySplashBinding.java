/*
 * Declares the splash screen's logo image, splash image, text and open-screen view as public final
 * fields. It also gives static ways to get the binding: inflate activity_splash, or bind a view
 * that was already inflated from it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id. A subclass supplies setSplashViewModel, while this class
 * keeps the model in a bindable field that the getter returns.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for activity_splash: logo, splash image, open-screen view and the skip button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final android.widget.ImageView gifLogo;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView logoTurn;
  @NonNull
  public final com.cynonor.meganovel.view.OpenScreenView openScreenView;

  /**
   * Null until a subclass setter stores a model. Subclasses write it directly, and
   * getSplashViewModel returns it unchanged.
   */
  @Bindable
  protected com.cynonor.meganovel.viewmodels.SplashViewModel mSplashViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView gifLogo
      , android.widget.ImageView image
      , android.widget.TextView logoTurn
      , com.cynonor.meganovel.view.OpenScreenView openScreenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifLogo = gifLogo;
    this.image = image;
    this.logoTurn = logoTurn;
    this.openScreenView = openScreenView;
  }

  public abstract void setSplashViewModel(@Nullable com.cynonor.meganovel.viewmodels.SplashViewModel splashViewModel);

  @Nullable
  public com.cynonor.meganovel.viewmodels.SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not added to root. The parent then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_splash.
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }
}
