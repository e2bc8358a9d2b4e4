/*
 * Exposes the flow layout and the label and title text views of view_sex_select_layout as final
 * fields, and gives static ways to inflate that layout or bind an existing view from it. Each
 * overload without a component fills in DataBindingUtil's default component and calls the
 * deprecated overload, which passes the layout id to ViewDataBinding's bind or inflateInternal.
 * The constructor is the only place the fields are set; ViewSexSelectLayoutBindingImpl supplies
 * the views in the order this constructor declares them.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.FlowLayout;

public abstract class ViewSexSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout mSexFlowLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; ViewSexSelectLayoutBindingImpl passes 0.
   */
  public ViewSexSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout mSexFlowLayout, TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSexFlowLayout = mSexFlowLayout;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  public static ViewSexSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSexSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, narrowed here to this type.
    return (ViewSexSelectLayoutBinding)bind(component, view, R.layout.view_sex_select_layout);
  }

  @Deprecated
  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view takes root's layout parameters but stays detached; root
    // may be null.
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, R.layout.view_sex_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent or layout parameters from
    // one.
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, R.layout.view_sex_select_layout, null, false, component);
  }
}
