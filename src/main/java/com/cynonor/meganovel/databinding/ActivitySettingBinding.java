/*
 * Exposes the settings screen's title bar, its rows, the text views inside them and the log-out
 * text as final typed fields, together with static factories for activity_setting. The constructor
 * sets the fields once; the generated implementation calls it with the views it found in the
 * inflated tree. Each inflate or bind overload ends in a ViewDataBinding call keyed by the
 * activity_setting layout id, and the shorter overloads first supply DataBindingUtil's default
 * component. No bindable variable is declared, so the binding offers only view access.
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
 * Binding for activity_setting: the rows of the settings page and the log-out button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout accountCancellationLayout;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView backLayout;
  @NonNull
  public final android.widget.TextView cacheSize;
  @NonNull
  public final android.widget.TextView clean;
  @NonNull
  public final android.widget.RelativeLayout clearCacheLayout;
  @NonNull
  public final android.widget.TextView currentLan;
  @NonNull
  public final android.widget.RelativeLayout languageLayout;
  @NonNull
  public final android.widget.RelativeLayout notificationLayout;
  @NonNull
  public final android.widget.RelativeLayout rateUsLayout;
  @NonNull
  public final android.widget.RelativeLayout termsLayout;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvLogout;

  /**
   * Parameters follow the alphabetical order of the field names, from accountCancellationLayout to
   * tvLogout. The implementation must map its slots onto this order, because a swap between two
   * parameters of the same type would still compile but reach the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout accountCancellationLayout
      , com.cynonor.meganovel.view.TitleCommonView backLayout
      , android.widget.TextView cacheSize
      , android.widget.TextView clean
      , android.widget.RelativeLayout clearCacheLayout
      , android.widget.TextView currentLan
      , android.widget.RelativeLayout languageLayout
      , android.widget.RelativeLayout notificationLayout
      , android.widget.RelativeLayout rateUsLayout
      , android.widget.RelativeLayout termsLayout
      , android.widget.TextView title
      , android.widget.TextView tvLogout) {
    // _localFieldCount sizes the parent's table of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellationLayout = accountCancellationLayout;
    this.backLayout = backLayout;
    this.cacheSize = cacheSize;
    this.clean = clean;
    this.clearCacheLayout = clearCacheLayout;
    this.currentLan = currentLan;
    this.languageLayout = languageLayout;
    this.notificationLayout = notificationLayout;
    this.rateUsLayout = rateUsLayout;
    this.termsLayout = termsLayout;
    this.title = title;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's result is cast to this binding type.
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}
