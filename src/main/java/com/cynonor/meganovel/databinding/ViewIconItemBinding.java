/*
 * Wraps the icon item layout's image and message text in a binding, with factories that either
 * inflate the layout or attach to an existing view. Calls without a component use
 * DataBindingUtil's default one and reach the deprecated overloads, which pass the icon item
 * layout id to inflateInternal or the base bind.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  public ViewIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned unattached and the caller has to
    // place it.
    return ViewDataBinding.<ViewIconItemBinding>inflateInternal(inflater, R.layout.view_icon_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null parent supplies the layout params, and attachToRoot true also adds the root to
    // that parent.
    return ViewDataBinding.<ViewIconItemBinding>inflateInternal(inflater, R.layout.view_icon_item, root, attachToRoot, bindingComponent);
  }

  public static ViewIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from the icon item layout.
    return (ViewIconItemBinding)bind(bindingComponent, view, R.layout.view_icon_item);
  }
}
