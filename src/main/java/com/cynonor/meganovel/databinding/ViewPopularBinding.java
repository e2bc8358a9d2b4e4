/*
 * Exposes the single TextView of view_popular through a typed, non-null field and offers static
 * ways to obtain it. Overloads without a component use DataBindingUtil's default one, and the
 * variants that take a component pass R.layout.view_popular to ViewDataBinding's bind or
 * inflateInternal. A concrete subclass is returned, with the field already filled.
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

public abstract class ViewPopularBinding extends ViewDataBinding {
  @NonNull
  public final TextView textview;

  public ViewPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  /**
   * Wraps an already inflated view_popular tree using the default component, which may be null.
   */
  public static ViewPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only uses its layout parameters.
   */
  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root must be attached by the caller.
   */
  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopularBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPopularBinding)bind(component, view, R.layout.view_popular);
  }

  @Deprecated
  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPopularBinding)inflateInternal(inflater, R.layout.view_popular, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPopularBinding)inflateInternal(inflater, R.layout.view_popular, null, false, component);
  }
}
