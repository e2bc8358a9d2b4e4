/*
 * Holds typed references to the fourteen views of the view_component_recharge_new_style layout: a
 * ShadowLayout content area, countdown and item containers, coin amount with unit and bonus,
 * money, two tip lines and a corner marker. It also offers static factories that inflate the
 * layout or wrap an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_component_recharge_new_style. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The class is abstract, so a
 * concrete subclass finds the views and supplies them to the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.RechargeCountDownView;

public abstract class ViewComponentRechargeNewStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView rechargeTips2;

  @NonNull
  public final RelativeLayout relCornerMarker;

  @NonNull
  public final TextView tvCoinsBonus;

  @NonNull
  public final TextView unitCoins;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * in the final field of the same name. The parameter order is a contract with subclasses:
   * reordering it silently swaps views of the same type, such as the three LinearLayouts or the
   * five TextViews.
   */
  public ViewComponentRechargeNewStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCornerMarker, LinearLayout layoutBottom,
      LinearLayout layoutCoins, ShadowLayout layoutContent, LinearLayout layoutCountdown,
      RelativeLayout layoutItem, TextView rechargeCoins,
      RechargeCountDownView rechargeCountdownTips, TextView rechargeMoney, TextView rechargeTips,
      TextView rechargeTips2, RelativeLayout relCornerMarker, TextView tvCoinsBonus,
      TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCornerMarker = imgCornerMarker;
    this.layoutBottom = layoutBottom;
    this.layoutCoins = layoutCoins;
    this.layoutContent = layoutContent;
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.rechargeTips2 = rechargeTips2;
    this.relCornerMarker = relCornerMarker;
    this.tvCoinsBonus = tvCoinsBonus;
    this.unitCoins = unitCoins;
  }

  /**
   * The view must be the root of view_component_recharge_new_style, because the overload below
   * binds against that layout id.
   */
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the data binding mapper producing this type for this layout id; any
    // other result fails with ClassCastException.
    return (ViewComponentRechargeNewStyleBinding) ViewDataBinding.bind(component, view, R.layout.view_component_recharge_new_style);
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ViewComponentRechargeNewStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge_new_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false, so no
   * parent layout parameters apply to the root.
   */
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewComponentRechargeNewStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge_new_style, null, false, component);
  }
}
