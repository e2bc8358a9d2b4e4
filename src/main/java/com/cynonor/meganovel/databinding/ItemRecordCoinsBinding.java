/*
 * Gives typed, non-null references to eight views of the item_record_coins layout, along with
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper that receives the layout id. The shorter overloads only
 * add DataBindingUtil's default binding component and then delegate. The constructor stores each
 * view once, so callers read the fields after inflate or bind returns and can never reassign them.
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

public abstract class ItemRecordCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottomMargin;

  @NonNull
  public final ImageView imgLineBottom;

  @NonNull
  public final TextView recordBonus;

  @NonNull
  public final TextView recordCoins;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tvDesc2;

  public ItemRecordCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottomMargin, ImageView imgLineBottom, TextView recordBonus,
      TextView recordCoins, ImageView recordImg, TextView recordMoney, TextView recordTime,
      TextView tvDesc2) {
    // The base class must be set up before any field is assigned. _localFieldCount is handed
    // through unchanged so the base can size its slots for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottomMargin = imgBottomMargin;
    this.imgLineBottom = imgLineBottom;
    this.recordBonus = recordBonus;
    this.recordCoins = recordCoins;
    this.recordImg = recordImg;
    this.recordMoney = recordMoney;
    this.recordTime = recordTime;
    this.tvDesc2 = tvDesc2;
  }

  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with a null parent and
    // attachToRoot false. The returned root therefore has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins, null, false, component);
  }

  public static ItemRecordCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_record_coins inflation, so that the binding the
    // framework returns for it is of this type and the cast holds.
    return (ItemRecordCoinsBinding)bind(component, view, R.layout.item_record_coins);
  }
}
