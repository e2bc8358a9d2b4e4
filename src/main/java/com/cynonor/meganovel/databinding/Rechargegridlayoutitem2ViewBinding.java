/*
 * Exposes the eighteen views of one rechargegridlayoutitem2_view item as final public fields. It
 * has the same image, coin, bonus, price, countdown and corner marker views as the item1 layout,
 * plus two LinearLayout groups, layoutFreeBonus and layoutRechargeCoins. The static inflate
 * methods create the tree, and the bind methods attach to an existing root; the library then
 * builds the concrete subclass, which finds each view and calls the protected constructor. No
 * variables are declared, so views change only through these fields.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

/**
 * Binding for rechargegridlayoutitem2_view: one recharge option with its coins, free bonus, price, countdown and corner marker.
 */
public abstract class Rechargegridlayoutitem2ViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBg;
  @NonNull
  public final android.widget.ImageView imgBg2;
  @NonNull
  public final android.widget.ImageView imgBg3;
  @NonNull
  public final android.widget.ImageView imgCornerMarker;
  @NonNull
  public final android.widget.LinearLayout layoutCountdown;
  /**
   * One of the two groups that the item1 layout lacks; the implementation finds it in slot 17.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFreeBonus;
  /**
   * The other group missing from item1, found in slot 18.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRechargeCoins;
  @NonNull
  public final android.widget.TextView rechargeCoins;
  @NonNull
  public final com.cynonor.meganovel.view.RechargeCountDownView rechargeCountdownTips;
  @NonNull
  public final android.widget.TextView rechargeGiveAway;
  @NonNull
  public final android.widget.TextView rechargeMoney;
  /**
   * relAll, relItem and relCornerMarker are inner containers; the layout root is held only by the
   * implementation.
   */
  @NonNull
  public final android.widget.RelativeLayout relAll;
  @NonNull
  public final android.widget.RelativeLayout relCornerMarker;
  @NonNull
  public final android.widget.RelativeLayout relItem;
  @NonNull
  public final android.widget.TextView unitBonus;
  @NonNull
  public final android.widget.TextView unitBonusAdd;
  @NonNull
  public final android.widget.TextView unitBonusAddNumber;
  @NonNull
  public final android.widget.TextView unitCoins;

  /**
   * Parameters follow alphabetical name order, which places layoutFreeBonus and
   * layoutRechargeCoins sixth and seventh. Views of the same type can be swapped without a compile
   * error, so each must be passed in exactly this position.
   */
  protected Rechargegridlayoutitem2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgBg
      , android.widget.ImageView imgBg2
      , android.widget.ImageView imgBg3
      , android.widget.ImageView imgCornerMarker
      , android.widget.LinearLayout layoutCountdown
      , android.widget.LinearLayout layoutFreeBonus
      , android.widget.LinearLayout layoutRechargeCoins
      , android.widget.TextView rechargeCoins
      , com.cynonor.meganovel.view.RechargeCountDownView rechargeCountdownTips
      , android.widget.TextView rechargeGiveAway
      , android.widget.TextView rechargeMoney
      , android.widget.RelativeLayout relAll
      , android.widget.RelativeLayout relCornerMarker
      , android.widget.RelativeLayout relItem
      , android.widget.TextView unitBonus
      , android.widget.TextView unitBonusAdd
      , android.widget.TextView unitBonusAddNumber
      , android.widget.TextView unitCoins) {
    // The superclass is set up first; 0 means no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgCornerMarker = imgCornerMarker;
    this.layoutCountdown = layoutCountdown;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relCornerMarker = relCornerMarker;
    this.relItem = relItem;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates. attachToRoot true adds the tree to root, while
    // false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rechargegridlayoutitem2_view; the library picks this binding's concrete class by
    // that layout id.
    return ViewDataBinding.<Rechargegridlayoutitem2ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no parent
    // layout params.
    return ViewDataBinding.<Rechargegridlayoutitem2ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, null, false, component);
  }

  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root inflated from
    // rechargegridlayoutitem2_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by this layout id, and the cast depends on that id belonging to this
    // class.
    return (Rechargegridlayoutitem2ViewBinding) bind(component, view, R.layout.rechargegridlayoutitem2_view);
  }
}
