/*
 * Declares the view fields of the activity_recharge layout and its single bindable variable, a
 * RechargeViewModel, along with static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind goes through
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is used.
 * A concrete subclass hands in the views through the constructor and implements the setter, and
 * the getter reads the protected field that the setter fills.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.recharge.view.RechargeTopView;
import com.cynonor.meganovel.view.GnHorizontalRecyclerView;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.viewmodels.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPayDes;

  @NonNull
  public final FrameLayout layoutStyle1;

  @NonNull
  public final LinearLayout layoutTopSubscriptionV2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llQaRoot;

  @NonNull
  public final LinearLayout llSubDes;

  /**
   * Despite the m prefix this is a public view field. It is separate from mRechargeViewModel, the
   * bound variable.
   */
  @NonNull
  public final RechargeTopView mRechargeTopView;

  @NonNull
  public final RecyclerView recyclerTopSubscriptionV2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayoutPayWay;

  @NonNull
  public final TextView topTvPayType;

  /**
   * Typed as the app's GnHorizontalRecyclerView, so code using this field gets that class rather
   * than a plain RecyclerView.
   */
  @NonNull
  public final GnHorizontalRecyclerView topTypeRecyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinsText;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRechargeNeedHelp;

  @NonNull
  public final TextView tvSubDesContent;

  @NonNull
  public final TextView tvSubDesTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNum;

  @Bindable
  protected RechargeViewModel mRechargeViewModel;

  /**
   * The parameter order matches the field order and a subclass has to follow it exactly.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icCommonClose, FrameLayout layoutContent,
      LinearLayout layoutPayDes, FrameLayout layoutStyle1, LinearLayout layoutTopSubscriptionV2,
      View line, LinearLayout llQaRoot, LinearLayout llSubDes, RechargeTopView mRechargeTopView,
      RecyclerView recyclerTopSubscriptionV2, RecyclerView recyclerView,
      NestedScrollView scrollLayout, StatusView statusView, TextView title,
      LinearLayout topLayoutPayWay, TextView topTvPayType,
      GnHorizontalRecyclerView topTypeRecyclerView, TextView tvAdd, TextView tvBonus,
      TextView tvBonusNum, TextView tvCoinNum, TextView tvCoinsText, TextView tvEqual,
      TextView tvPay, TextView tvRechargeNeedHelp, TextView tvSubDesContent,
      TextView tvSubDesTitle, TextView tvTotal, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icCommonClose = icCommonClose;
    this.layoutContent = layoutContent;
    this.layoutPayDes = layoutPayDes;
    this.layoutStyle1 = layoutStyle1;
    this.layoutTopSubscriptionV2 = layoutTopSubscriptionV2;
    this.line = line;
    this.llQaRoot = llQaRoot;
    this.llSubDes = llSubDes;
    this.mRechargeTopView = mRechargeTopView;
    this.recyclerTopSubscriptionV2 = recyclerTopSubscriptionV2;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.statusView = statusView;
    this.title = title;
    this.topLayoutPayWay = topLayoutPayWay;
    this.topTvPayType = topTvPayType;
    this.topTypeRecyclerView = topTypeRecyclerView;
    this.tvAdd = tvAdd;
    this.tvBonus = tvBonus;
    this.tvBonusNum = tvBonusNum;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinsText = tvCoinsText;
    this.tvEqual = tvEqual;
    this.tvPay = tvPay;
    this.tvRechargeNeedHelp = tvRechargeNeedHelp;
    this.tvSubDesContent = tvSubDesContent;
    this.tvSubDesTitle = tvSubDesTitle;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Left abstract, so the concrete binding decides how assigning the view model reaches the views.
   * Null is an accepted argument.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    // Returns the last value stored, or null before any call to the setter.
    return mRechargeViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which inflates with no parent and without
    // attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_recharge; the view must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
