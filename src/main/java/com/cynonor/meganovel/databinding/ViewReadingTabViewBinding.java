/*
 * Inflates or binds the reading tab view layout and returns it as this binding type. It exposes no
 * view fields, so callers reach the layout only through the root view. The public overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.view_reading_tab_view.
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
 * Binding for view_reading_tab_view, whose tabs are added in code.
 */
public abstract class ViewReadingTabViewBinding extends ViewDataBinding {

  /**
   * Passes through the binding component, the root view and the count of observed local fields;
   * the implementation passes zero.
   */
  protected ViewReadingTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewReadingTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReadingTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadingTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingTabViewBinding>inflateInternal(inflater, R.layout.view_reading_tab_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReadingTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewReadingTabViewBinding>inflateInternal(inflater, R.layout.view_reading_tab_view, null, false, component);
  }

  public static ViewReadingTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadingTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadingTabViewBinding) bind(component, view, R.layout.view_reading_tab_view);
  }
}
