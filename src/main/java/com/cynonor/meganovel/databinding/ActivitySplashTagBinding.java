/*
 * Declares the tag-choice screen's confirm button, skip text and tag flow layout as public final
 * fields. It provides static inflate and bind methods for activity_splash_tag. The plain overloads
 * take DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with this layout id and return the concrete binding cast to this type.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for activity_splash_tag: skip button, the tag flow and the confirm button.
 */
public abstract class ActivitySplashTagBinding extends ViewDataBinding {
  /**
   * The confirm control is a ShadowLayout, not a Button, so callers handle its clicks as a plain
   * view.
   */
  @NonNull
  public final com.lihang.ShadowLayout confirm;
  @NonNull
  public final android.widget.TextView reJump;
  @NonNull
  public final com.cynonor.meganovel.view.TipFlowLayout tipFlowLayout;

  protected ActivitySplashTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.lihang.ShadowLayout confirm
      , android.widget.TextView reJump
      , com.cynonor.meganovel.view.TipFlowLayout tipFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.reJump = reJump;
    this.tipFlowLayout = tipFlowLayout;
  }

  @NonNull
  public static ActivitySplashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashTagBinding>inflateInternal(inflater, R.layout.activity_splash_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySplashTagBinding>inflateInternal(inflater, R.layout.activity_splash_tag, null, false, component);
  }

  public static ActivitySplashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_splash_tag.
    return (ActivitySplashTagBinding) bind(component, view, R.layout.activity_splash_tag);
  }
}
