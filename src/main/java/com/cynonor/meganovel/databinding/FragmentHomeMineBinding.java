/*
 * Gives typed references to the views of the fragment_home_mine layout and holds one bindable
 * HomeMineViewModel. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_home_mine. The library then returns the concrete
 * subclass, which fills these fields from the inflated view tree, so callers do not construct this
 * type themselves. The view model sits in a protected field that only the subclass's
 * setMineViewModel writes and getMineViewModel reads back.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.home.mine.view.MineFansView;
import com.cynonor.meganovel.ui.home.mine.view.MineTopView;
import com.cynonor.meganovel.view.SubscriptionV2;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.viewmodels.HomeMineViewModel;

/**
 * Abstract because the view model setter and the binding bookkeeping (dirty flags, rebinding) are
 * supplied by the concrete subclass.
 */
public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final ImageView communityArrow;

  @NonNull
  public final ImageView communityDot;

  @NonNull
  public final TextView communityDotCount;

  @NonNull
  public final ImageView communityImg;

  @NonNull
  public final RelativeLayout communityLayout;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView fbArrow;

  @NonNull
  public final ImageView fbImg;

  @NonNull
  public final RelativeLayout fbPageLayout;

  @NonNull
  public final TextView fbTip;

  @NonNull
  public final ImageView gemsArrow;

  @NonNull
  public final TextView gemsCount;

  @NonNull
  public final ImageView gemsImg;

  @NonNull
  public final RelativeLayout gemsLayout;

  @NonNull
  public final ImageView imgPop;

  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final FrameLayout layoutPop;

  @NonNull
  public final MineFansView mMineFansView;

  @NonNull
  public final SubscriptionV2 mMineSubscriptionV2;

  @NonNull
  public final MineTopView mMineTopView;

  @NonNull
  public final ImageView mineNotify;

  /**
   * Root of the layout: the subclass fills it from slot 0 of the mapped view array, the slot that
   * holds the root view.
   */
  @NonNull
  public final FrameLayout mineRoot;

  @NonNull
  public final ImageView momentsArrow;

  /**
   * Declared as a plain View, so only base View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View momentsDot;

  @NonNull
  public final ImageView momentsImg;

  @NonNull
  public final RelativeLayout momentsLayout;

  @NonNull
  public final RelativeLayout rewardsLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final ImageView signImgArrow;

  /**
   * Declared as a SuperButton, so callers get that type's methods without casting.
   */
  @NonNull
  public final SuperButton space;

  @NonNull
  public final RelativeLayout switchAccountLayout;

  @NonNull
  public final ImageView switchArrow;

  @NonNull
  public final ImageView switchImg;

  /**
   * Like momentsDot, typed as a plain View rather than a specific widget.
   */
  @NonNull
  public final View tabDot;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final ImageView viewedArrow;

  @NonNull
  public final TextView viewedExchange;

  @NonNull
  public final RelativeLayout viewedExchangeLayout;

  @NonNull
  public final ImageView viewedImg;

  @NonNull
  public final RelativeLayout viewedLayout;

  @NonNull
  public final ImageView walletArrow;

  @NonNull
  public final ImageView walletImg;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final Button walletRechargeBtn;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  @NonNull
  public final ImageView writerArrow;

  @NonNull
  public final ImageView writerImg;

  @NonNull
  public final RelativeLayout writerLayout;

  @Bindable
  protected HomeMineViewModel mMineViewModel;

  /**
   * Stores each view exactly as passed. The subclass supplies them from its mapped view array, so
   * the order it passes them in must match this parameter order or fields get the wrong views.
   * _localFieldCount tells the base class how many observable fields it may watch.
   */
  public FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bonusLayout, LinearLayout coinsLayout, ImageView communityArrow,
      ImageView communityDot, TextView communityDotCount, ImageView communityImg,
      RelativeLayout communityLayout, TextView communityName, LinearLayout contentLayout,
      ImageView fbArrow, ImageView fbImg, RelativeLayout fbPageLayout, TextView fbTip,
      ImageView gemsArrow, TextView gemsCount, ImageView gemsImg, RelativeLayout gemsLayout,
      ImageView imgPop, ImageView imgPopClose, FrameLayout layoutPop, MineFansView mMineFansView,
      SubscriptionV2 mMineSubscriptionV2, MineTopView mMineTopView, ImageView mineNotify,
      FrameLayout mineRoot, ImageView momentsArrow, View momentsDot, ImageView momentsImg,
      RelativeLayout momentsLayout, RelativeLayout rewardsLayout, ScrollView scrollview,
      ImageView setting, ShadowLayout shadowlayout, ImageView signImg, ImageView signImgArrow,
      SuperButton space, RelativeLayout switchAccountLayout, ImageView switchArrow,
      ImageView switchImg, View tabDot, ImageView topBg, TextView tvBonus, TextView tvCoins,
      ImageView viewedArrow, TextView viewedExchange, RelativeLayout viewedExchangeLayout,
      ImageView viewedImg, RelativeLayout viewedLayout, ImageView walletArrow, ImageView walletImg,
      RelativeLayout walletLayout, Button walletRechargeBtn, TextView walletTvBonus,
      TextView walletTvCoins, ImageView writerArrow, ImageView writerImg,
      RelativeLayout writerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusLayout = bonusLayout;
    this.coinsLayout = coinsLayout;
    this.communityArrow = communityArrow;
    this.communityDot = communityDot;
    this.communityDotCount = communityDotCount;
    this.communityImg = communityImg;
    this.communityLayout = communityLayout;
    this.communityName = communityName;
    this.contentLayout = contentLayout;
    this.fbArrow = fbArrow;
    this.fbImg = fbImg;
    this.fbPageLayout = fbPageLayout;
    this.fbTip = fbTip;
    this.gemsArrow = gemsArrow;
    this.gemsCount = gemsCount;
    this.gemsImg = gemsImg;
    this.gemsLayout = gemsLayout;
    this.imgPop = imgPop;
    this.imgPopClose = imgPopClose;
    this.layoutPop = layoutPop;
    this.mMineFansView = mMineFansView;
    this.mMineSubscriptionV2 = mMineSubscriptionV2;
    this.mMineTopView = mMineTopView;
    this.mineNotify = mineNotify;
    this.mineRoot = mineRoot;
    this.momentsArrow = momentsArrow;
    this.momentsDot = momentsDot;
    this.momentsImg = momentsImg;
    this.momentsLayout = momentsLayout;
    this.rewardsLayout = rewardsLayout;
    this.scrollview = scrollview;
    this.setting = setting;
    this.shadowlayout = shadowlayout;
    this.signImg = signImg;
    this.signImgArrow = signImgArrow;
    this.space = space;
    this.switchAccountLayout = switchAccountLayout;
    this.switchArrow = switchArrow;
    this.switchImg = switchImg;
    this.tabDot = tabDot;
    this.topBg = topBg;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.viewedArrow = viewedArrow;
    this.viewedExchange = viewedExchange;
    this.viewedExchangeLayout = viewedExchangeLayout;
    this.viewedImg = viewedImg;
    this.viewedLayout = viewedLayout;
    this.walletArrow = walletArrow;
    this.walletImg = walletImg;
    this.walletLayout = walletLayout;
    this.walletRechargeBtn = walletRechargeBtn;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
    this.writerArrow = writerArrow;
    this.writerImg = writerImg;
    this.writerLayout = writerLayout;
  }

  /**
   * Implemented by the subclass; the annotation allows null, which clears the model.
   */
  public abstract void setMineViewModel(@Nullable HomeMineViewModel mineViewModel);

  /**
   * Returns the last model handed to the setter, or null if none was set.
   */
  @Nullable
  public HomeMineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToParent is true the
   * inflated root is added to parent; when false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal together with this layout id, which
   * inflates the layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_home_mine; uses the default component.
   */
  public static FragmentHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from this layout, since the base bind looks
    // the binding up by layout id.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}
