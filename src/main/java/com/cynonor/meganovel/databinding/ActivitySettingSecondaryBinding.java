/*
 * Gives typed access to the secondary settings screen's title bar and its three rows, with static
 * factories for activity_setting_secondary. The generated implementation calls the constructor
 * once with the views it found, so the final fields stay fixed. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to overloads that pass this
 * layout's id to ViewDataBinding. No bindable variable is declared.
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
 * Binding for activity_setting_secondary: title bar and the terms, policy and DMCA rows.
 */
public abstract class ActivitySettingSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout dmcaLayout;
  @NonNull
  public final android.widget.RelativeLayout policyLayout;
  @NonNull
  public final android.widget.RelativeLayout termsLayout;
  @NonNull
  public final com.cynonor.meganovel.view.TitleCommonView title;

  /**
   * Parameters go in alphabetical order of field name: dmcaLayout, policyLayout, termsLayout,
   * title. Three of them are RelativeLayouts, so a swap between them would compile but reach the
   * wrong row.
   */
  protected ActivitySettingSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout dmcaLayout
      , android.widget.RelativeLayout policyLayout
      , android.widget.RelativeLayout termsLayout
      , com.cynonor.meganovel.view.TitleCommonView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmcaLayout = dmcaLayout;
    this.policyLayout = policyLayout;
    this.termsLayout = termsLayout;
    this.title = title;
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ActivitySettingSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's result is cast to this type.
    return (ActivitySettingSecondaryBinding) bind(component, view, R.layout.activity_setting_secondary);
  }
}
