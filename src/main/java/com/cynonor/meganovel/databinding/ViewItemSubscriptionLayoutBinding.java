/*
 * Gives typed access to the sixteen views of the view_item_subscription_layout layout, with its
 * ConstraintLayout root exposed as clRoot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null until the app sets one. All fields are
 * final, so they are fixed once the constructor returns.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewItemSubscriptionLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llGiveBonus;

  @NonNull
  public final TextView rechargeMoneyOriginal;

  /**
   * A LinearLayout, not a TextView, despite sharing its prefix with tvBonus1 and tvBonus2, so text
   * cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvBonus;

  @NonNull
  public final TextView tvBonus1;

  @NonNull
  public final TextView tvBonus2;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeTrialMBDesc;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow alphabetical field order, so tvBonus precedes tvBonus1 and tvPercent
   * precedes tvPercent2; a subclass must pass its slots in exactly this sequence.
   */
  public ViewItemSubscriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView itemSelect, LinearLayout layoutLeft,
      LinearLayout layoutRight, LinearLayout llGiveBonus, TextView rechargeMoneyOriginal,
      LinearLayout tvBonus, TextView tvBonus1, TextView tvBonus2, TextView tvCoins,
      TextView tvDiscount, TextView tvFreeTrialMBDesc, TextView tvPercent, TextView tvPercent2,
      TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.itemSelect = itemSelect;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.llGiveBonus = llGiveBonus;
    this.rechargeMoneyOriginal = rechargeMoneyOriginal;
    this.tvBonus = tvBonus;
    this.tvBonus1 = tvBonus1;
    this.tvBonus2 = tvBonus2;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
    this.tvPercent = tvPercent;
    this.tvPercent2 = tvPercent2;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes; use the three-argument
    // form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets LayoutInflater apply the root's layout_ attributes; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.view_item_subscription_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached and the root's layout_
    // attributes are dropped.
    return ViewDataBinding.<ViewItemSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.view_item_subscription_layout, null, false, component);
  }

  public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_item_subscription_layout inflation, because this layout
    // id selects the binding built for it.
    return (ViewItemSubscriptionLayoutBinding)bind(component, view, R.layout.view_item_subscription_layout);
  }
}
