/*
 * Declares the typed handle for the view_item_tag layout: a ShadowLayout at the root and a
 * TextView inside it, exposed as final fields. Callers get an instance in one of two ways. They
 * can inflate the layout through one of the inflate overloads, or wrap an already inflated view
 * with bind. Both paths end in ViewDataBinding, which builds the concrete subclass for this
 * layout.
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

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class ViewItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView storeTvTag;

  public ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView storeTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.storeTvTag = storeTvTag;
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones, so any change to how inflation happens belongs in those.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, null, false, component);
  }

  public static ViewItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding maps the existing views instead of inflating new
    // ones.
    return (ViewItemTagBinding)bind(component, view, R.layout.view_item_tag);
  }
}
