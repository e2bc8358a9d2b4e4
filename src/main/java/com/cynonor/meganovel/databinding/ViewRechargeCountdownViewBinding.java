/*
 * Wraps the view_recharge_countdown_view layout, whose seven TextViews are kept in final fields.
 * Callers get an instance from inflate, which builds a new tree, or from bind, which wraps a tree
 * already on screen. Both paths pass R.layout.view_recharge_countdown_view to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewRechargeCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourTip;

  @NonNull
  public final TextView tvMils;

  @NonNull
  public final TextView tvMinis;

  @NonNull
  public final TextView tvMinisTip;

  /**
   * All seven parameters are TextView, so a swapped argument still compiles; each field simply
   * takes the argument in the matching position.
   */
  public ViewRechargeCountdownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay, TextView tvDayTip, TextView tvHour, TextView tvHourTip,
      TextView tvMils, TextView tvMinis, TextView tvMinisTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayTip = tvDayTip;
    this.tvHour = tvHour;
    this.tvHourTip = tvHourTip;
    this.tvMils = tvMils;
    this.tvMinis = tvMinis;
    this.tvMinisTip = tvMinisTip;
  }

  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form receives the component explicitly. The short forms reach it with the default
   * component, so results differ only when a caller passes some other component.
   */
  @Deprecated
  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree has no parent and is not attached.
   */
  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, null, false, component);
  }

  public static ViewRechargeCountdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is checked at run time; a binding of another class here raises ClassCastException.
   */
  @Deprecated
  public static ViewRechargeCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRechargeCountdownViewBinding)bind(component, view, R.layout.view_recharge_countdown_view);
  }
}
