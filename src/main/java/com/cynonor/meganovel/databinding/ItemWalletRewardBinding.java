/*
 * Holds typed references to the views of the item_wallet_reward layout and offers two ways to get
 * such a holder: inflating the layout, or wrapping a view that already contains it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal keyed by R.layout.item_wallet_reward, and the
 * bind overloads end in the inherited bind with the same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that
 * takes one. The concrete subclass ItemWalletRewardBindingImpl supplies the view objects to the
 * constructor, so each field is set once and never reassigned.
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

import com.cynonor.meganovel.R;

@SuppressWarnings("unused")
public abstract class ItemWalletRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    /**
     * Root of the layout; the implementation passes binding slot 0 here.
     */
    @NonNull
    public final LinearLayout layoutBonusNum;
    @NonNull
    public final TextView recordCoins;
    @NonNull
    public final TextView recordCoinsDes;
    @NonNull
    public final TextView recordDes;
    @NonNull
    public final TextView recordExpierd;
    /**
     * Despite the rel prefix this is a LinearLayout, taken from slot 2 of the implementation's
     * bindings array.
     */
    @NonNull
    public final LinearLayout relLastBonus;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvBonusNum;
    @NonNull
    public final TextView tvConsumedNum;
    @NonNull
    public final TextView tvExpired;
    @NonNull
    public final TextView tvExpiredTime;
    @NonNull
    public final TextView tvExpiredsName;
    @NonNull
    public final TextView tvExpiredsNum;
    @NonNull
    public final TextView tvReceive;
    @NonNull
    public final TextView tvReceiveTime;

    /**
     * Only stores what it is given, so the order of the view arguments must match the caller's
     * casts exactly; a swapped pair of same-typed views would silently land under the wrong names.
     */
    public ItemWalletRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgArrow, LinearLayout layoutBonusNum, TextView recordCoins,
        TextView recordCoinsDes, TextView recordDes, TextView recordExpierd,
        LinearLayout relLastBonus, RelativeLayout relTop, TextView tvAdd, TextView tvBonusNum,
        TextView tvConsumedNum, TextView tvExpired, TextView tvExpiredTime, TextView tvExpiredsName,
        TextView tvExpiredsNum, TextView tvReceive, TextView tvReceiveTime) {
        // _localFieldCount is the number of observed fields; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.layoutBonusNum = layoutBonusNum;
        this.recordCoins = recordCoins;
        this.recordCoinsDes = recordCoinsDes;
        this.recordDes = recordDes;
        this.recordExpierd = recordExpierd;
        this.relLastBonus = relLastBonus;
        this.relTop = relTop;
        this.tvAdd = tvAdd;
        this.tvBonusNum = tvBonusNum;
        this.tvConsumedNum = tvConsumedNum;
        this.tvExpired = tvExpired;
        this.tvExpiredTime = tvExpiredTime;
        this.tvExpiredsName = tvExpiredsName;
        this.tvExpiredsNum = tvExpiredsNum;
        this.tvReceive = tvReceive;
        this.tvReceiveTime = tvReceiveTime;
    }

  /**
   * Inflates without a parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemWalletRewardBinding>inflateInternal(inflater, R.layout.item_wallet_reward, null, false, component);
  }

  /**
   * Form suited to list rows: root supplies layout params, and attachToRoot decides whether the
   * view is added to it at once.
   */
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRewardBinding>inflateInternal(inflater, R.layout.item_wallet_reward, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the inflated layout instead of creating a new one.
   */
  public static ItemWalletRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ItemWalletRewardBinding)bind(component, view, R.layout.item_wallet_reward);
  }
}
