/*
 * Gives typed access to the four views of layout_end_link, namely a close image, two text views
 * and the ConstraintLayout root, plus static factories that inflate or bind that layout. Each
 * inflate overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches
 * ViewDataBinding.bind. Both substitute DataBindingUtil's default component when none is given.
 * LayoutEndLinkBindingImpl supplies the views to the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class LayoutEndLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkClose;

  @NonNull
  public final TextView linkContent;

  @NonNull
  public final TextView linkIn;

  /**
   * Slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout linkRoot;

  /**
   * Parameter order must match the implementation's super call; linkContent and linkIn are both
   * TextView, so swapping them would still compile.
   */
  public LayoutEndLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkClose, TextView linkContent, TextView linkIn, ConstraintLayout linkRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkClose = linkClose;
    this.linkContent = linkContent;
    this.linkIn = linkIn;
    this.linkRoot = linkRoot;
  }

  /**
   * Inflates with no parent by chaining to the two-argument overload with the default component.
   */
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_end_link and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one.
   */
  public static LayoutEndLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndLinkBinding)bind(component, view, R.layout.layout_end_link);
  }
}
