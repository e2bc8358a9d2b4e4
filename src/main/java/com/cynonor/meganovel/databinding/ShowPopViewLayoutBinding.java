/*
 * Gives typed access to the six views of the show_pop_view_layout resource: two RelativeLayout
 * containers, two arrow ImageViews and two tips TextViews. An instance comes either from an
 * inflate overload, which builds the view tree, or from a bind overload, which wraps a tree that
 * already exists. Each shorter overload fills in DataBindingUtil's default component and calls the
 * longer one. The fields are final, so they point at the same views for the life of the binding.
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

public abstract class ShowPopViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final RelativeLayout llViewsTipsLayout3;

  @NonNull
  public final RelativeLayout llViewsTipsLayout4;

  @NonNull
  public final TextView tvViewsTipsText3;

  @NonNull
  public final TextView tvViewsTipsText4;

  /**
   * Receives views the subclass has already located and cast, and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable local fields
   * from it.
   */
  public ShowPopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow3, ImageView imgArrow4, RelativeLayout llViewsTipsLayout3,
      RelativeLayout llViewsTipsLayout4, TextView tvViewsTipsText3, TextView tvViewsTipsText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.llViewsTipsLayout3 = llViewsTipsLayout3;
    this.llViewsTipsLayout4 = llViewsTipsLayout4;
    this.tvViewsTipsText3 = tvViewsTipsText3;
    this.tvViewsTipsText4 = tvViewsTipsText4;
  }

  /**
   * Inflates with no parent container, so LayoutInflater ignores the layout_ attributes of the
   * layout's root; use the overload that takes a root when those must apply.
   */
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, null, false, component);
  }

  /**
   * If attachToRoot is true the inflated views are added to root, and root must then be non-null,
   * as LayoutInflater requires.
   */
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowPopViewLayoutBinding>inflateInternal(inflater, R.layout.show_pop_view_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from show_pop_view_layout instead of inflating a new
   * one.
   */
  public static ShowPopViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowPopViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShowPopViewLayoutBinding)bind(component, view, R.layout.show_pop_view_layout);
  }
}
