/*
 * Gives typed access to the delete icon, the delete text and the RelativeLayout around them in
 * view_shelf_manager_bottom, plus static factories that inflate the layout or bind a view already
 * built from it. Each overload without a component passes DataBindingUtil's default component on
 * to the deprecated overload, which calls ViewDataBinding's bind or inflateInternal with this
 * layout's id. The three fields are final and set once by the constructor that
 * ViewShelfManagerBottomBindingImpl calls.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewShelfManagerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount passes straight to ViewDataBinding; ViewShelfManagerBottomBindingImpl
   * supplies 0.
   */
  public ViewShelfManagerBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, RelativeLayout reDelete, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.reDelete = reDelete;
    this.tvDelete = tvDelete;
  }

  public static ViewShelfManagerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfManagerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is narrowed here.
    return (ViewShelfManagerBottomBinding)bind(component, view, R.layout.view_shelf_manager_bottom);
  }

  @Deprecated
  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root while still using root's layout
    // parameters; root may be null.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a parentless view with no layout parameters inherited from a
    // parent.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, null, false, component);
  }
}
