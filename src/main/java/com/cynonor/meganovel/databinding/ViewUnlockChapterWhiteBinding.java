/*
 * Gives typed access to the views of layout R.layout.view_unlock_chapter_white, following the same
 * pattern as ViewUnlockChapterBinding but with a different set of views. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their component-taking twins. Several names match fields of ViewUnlockChapterBinding but have
 * different view types, and this class adds a countdown view and price and timer containers. Code
 * that handles both bindings therefore has to go through each class separately.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.CountDownTimeView;
import com.cynonor.meganovel.view.readerBg.NRSimpleReaderView;

/**
 * Declared abstract, so instances come from the static inflate and bind factories rather than from
 * new.
 */
public abstract class ViewUnlockChapterWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout coinsLayout;

  /**
   * A LinearLayout here, while the same-named field in ViewUnlockChapterBinding is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout consLayout;

  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivUnlockOpen;

  @NonNull
  public final ImageView ivUnlockTip;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final LinearLayout layoutLock;

  /**
   * The only RelativeLayout in this binding, so its children are positioned relative to each other
   * instead of stacked.
   */
  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTipOpen;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNomalOriginCoins;

  @NonNull
  public final TextView tvOriginCoins;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockCoins;

  @NonNull
  public final TextView tvWaitDiscount;

  /**
   * A FrameLayout here, but a LinearLayout in ViewUnlockChapterBinding, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final FrameLayout unlockChapterView;

  /**
   * A project-specific CountDownTimeView rather than a framework widget, so its behaviour comes
   * from that class, not from TextView.
   */
  @NonNull
  public final CountDownTimeView unlockTime;

  /**
   * Typed as a plain View, so only generic View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View unlockTopBg;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  /**
   * Hands the component, root and local field count to ViewDataBinding unchanged, then stores each
   * view argument in its field. The list mixes many TextView and LinearLayout arguments, so
   * reordering two of the same type at a call site compiles but binds the wrong widgets.
   */
  public ViewUnlockChapterWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusKey, ImageView close, TextView coinsKey,
      LinearLayout coinsLayout, LinearLayout consLayout, NRSimpleReaderView dzSimpleReaderView,
      TextView haveCoinsKey, ImageView ivCloseTip, ImageView ivUnlockOpen, ImageView ivUnlockTip,
      LinearLayout layoutAutoOrder, LinearLayout layoutCoins, LinearLayout layoutLock,
      RelativeLayout layoutPrice, LinearLayout layoutTime, LinearLayout layoutTipOpen,
      FrameLayout layoutTop, TextView pageTitle, ImageView selectAutoOrder, TextView title,
      TextView tvBonus, TextView tvCoins, TextView tvDiscount, TextView tvNomalOriginCoins,
      TextView tvOriginCoins, TextView tvTip, TextView tvTopTip, TextView tvUnitPrice,
      TextView tvUnlock, TextView tvUnlockCoins, TextView tvWaitDiscount,
      FrameLayout unlockChapterView, CountDownTimeView unlockTime, View unlockTopBg,
      TextView youHave, LinearLayout youHaveCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.close = close;
    this.coinsKey = coinsKey;
    this.coinsLayout = coinsLayout;
    this.consLayout = consLayout;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.ivCloseTip = ivCloseTip;
    this.ivUnlockOpen = ivUnlockOpen;
    this.ivUnlockTip = ivUnlockTip;
    this.layoutAutoOrder = layoutAutoOrder;
    this.layoutCoins = layoutCoins;
    this.layoutLock = layoutLock;
    this.layoutPrice = layoutPrice;
    this.layoutTime = layoutTime;
    this.layoutTipOpen = layoutTipOpen;
    this.layoutTop = layoutTop;
    this.pageTitle = pageTitle;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvNomalOriginCoins = tvNomalOriginCoins;
    this.tvOriginCoins = tvOriginCoins;
    this.tvTip = tvTip;
    this.tvTopTip = tvTopTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.tvUnlockCoins = tvUnlockCoins;
    this.tvWaitDiscount = tvWaitDiscount;
    this.unlockChapterView = unlockChapterView;
    this.unlockTime = unlockTime;
    this.unlockTopBg = unlockTopBg;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two places where the layout is actually inflated: inflateInternal inflates
   * R.layout.view_unlock_chapter_white and returns the binding typed as
   * ViewUnlockChapterWhiteBinding.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.view_unlock_chapter_white, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must attach
   * getRoot() to a container.
   */
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.view_unlock_chapter_white, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.view_unlock_chapter_white, using the default
   * component.
   */
  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result from ViewDataBinding to this class.
    return (ViewUnlockChapterWhiteBinding)bind(component, view, R.layout.view_unlock_chapter_white);
  }
}
