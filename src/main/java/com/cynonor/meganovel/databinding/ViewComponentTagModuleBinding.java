/*
 * Inflates the tag-module layout, or wraps a view built from it, and exposes a FlowLayout and two
 * TextViews as typed fields. Each overload missing a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards the call. The others pass
 * R.layout.view_component_tag_module to ViewDataBinding and cast the result. That result is the
 * Impl subclass, which locates the views and keeps the rebind state.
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

public abstract class ViewComponentTagModuleBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in the order tipFlowLayout, tvMore, tvTitle, which is not the slot order the
   * lookup uses; the Impl constructor must cast accordingly.
   */
  public ViewComponentTagModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout tipFlowLayout, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFlowLayout = tipFlowLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Builds the layout without a parent, returning an unattached root that the caller has to
    // place.
    return (ViewComponentTagModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_tag_module, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // Supplying a parent lets the root's XML layout params apply; attachToParent decides whether
    // the root is also added to it.
    return (ViewComponentTagModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_tag_module, parent, attachToParent, dataBindingComponent);
  }

  public static ViewComponentTagModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentTagModuleBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id passed here must match the view's own layout, or the library cannot map it to
    // this binding.
    return (ViewComponentTagModuleBinding)bind(dataBindingComponent, view, R.layout.view_component_tag_module);
  }
}
