/*
 * Holds typed handles to the eight views of the view_component_recharge layout and offers static
 * factories to inflate or bind it. Each entry point without an explicit component fetches
 * DataBindingUtil's default component. It then forwards to an overload that calls ViewDataBinding
 * with R.layout.view_component_recharge. The fields are filled once in the constructor by the
 * concrete subclass and never reassigned. Callers set text or state on these views directly rather
 * than through layout variables.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.RechargeCountDownView;

public abstract class ViewComponentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView rechargeCoins;

  /**
   * Kept at its declared RechargeCountDownView type, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeFreeBonus;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeOriginMoney;

  @NonNull
  public final TextView rechargeTips;

  public ViewComponentRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCountdown, RelativeLayout layoutItem,
      TextView rechargeCoins, RechargeCountDownView rechargeCountdownTips,
      TextView rechargeFreeBonus, TextView rechargeMoney, TextView rechargeOriginMoney,
      TextView rechargeTips) {
    // Superclass setup must come before the field assignments; _localFieldCount is the number of
    // observable locals the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeFreeBonus = rechargeFreeBonus;
    this.rechargeMoney = rechargeMoney;
    this.rechargeOriginMoney = rechargeOriginMoney;
    this.rechargeTips = rechargeTips;
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still lets the inflater build layout params from
    // that parent without adding the view to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach; the caller must place binding.getRoot() into a
    // container.
    return ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, root, attachToRoot, component);
  }

  public static ViewComponentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view is the root of view_component_recharge, because the
    // mapper picks the binding class by layout id.
    return (ViewComponentRechargeBinding)bind(component, view, R.layout.view_component_recharge);
  }
}
