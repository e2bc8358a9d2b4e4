/*
 * Gives typed access to the views of layout R.layout.view_unlock_chapter. The static inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. The constructor receives
 * every view once and stores it in a final field, so callers reach widgets such as tvUnlock or
 * progress straight from the binding instead of looking them up by id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.readerBg.NRSimpleReaderView;

/**
 * Declared abstract, so callers get instances from the static inflate and bind factories below
 * rather than with new.
 */
public abstract class ViewUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  /**
   * This is a ConstraintLayout here, but the field with the same name in
   * ViewUnlockChapterWhiteBinding is a LinearLayout, so code shared by both bindings cannot treat
   * it as one type.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final LinearLayout llDiscountLabel;

  @NonNull
  public final LinearLayout llUnLockBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscountLabelText;

  @NonNull
  public final TextView tvOldUnitPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Despite its tv prefix this field is a Space, not a TextView, so it has no text to set and only
   * affects spacing.
   */
  @NonNull
  public final Space tvUnitPriceSpace;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final FrameLayout unlockAdsLayout;

  @NonNull
  public final TextView unlockAdsTips;

  /**
   * A LinearLayout here, while the same-named field in ViewUnlockChapterWhiteBinding is a
   * FrameLayout.
   */
  @NonNull
  public final LinearLayout unlockChapterView;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  /**
   * Passes the component, root view and local field count to ViewDataBinding unchanged, then
   * copies each view argument into its field. Many arguments share the type TextView, so swapping
   * two of them at a call site would still compile but would bind the wrong widget.
   */
  public ViewUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusKey, ConstraintLayout clRoot, ImageView close, TextView coinsKey,
      ConstraintLayout consLayout, NRSimpleReaderView dzSimpleReaderView, TextView haveCoinsKey,
      ImageView imgAd, LinearLayout layoutAutoOrder, LinearLayout llDiscountLabel,
      LinearLayout llUnLockBg, ProgressBar progress, ImageView selectAutoOrder, TextView title,
      TextView tvBonus, TextView tvCoins, TextView tvDiscountLabelText, TextView tvOldUnitPrice,
      TextView tvTip, TextView tvUnitPrice, Space tvUnitPriceSpace, TextView tvUnlock,
      FrameLayout unlockAdsLayout, TextView unlockAdsTips, LinearLayout unlockChapterView,
      TextView youHave, LinearLayout youHaveCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.clRoot = clRoot;
    this.close = close;
    this.coinsKey = coinsKey;
    this.consLayout = consLayout;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.imgAd = imgAd;
    this.layoutAutoOrder = layoutAutoOrder;
    this.llDiscountLabel = llDiscountLabel;
    this.llUnLockBg = llUnLockBg;
    this.progress = progress;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDiscountLabelText = tvDiscountLabelText;
    this.tvOldUnitPrice = tvOldUnitPrice;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceSpace = tvUnitPriceSpace;
    this.tvUnlock = tvUnlock;
    this.unlockAdsLayout = unlockAdsLayout;
    this.unlockAdsTips = unlockAdsTips;
    this.unlockChapterView = unlockChapterView;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument twin, where inflateInternal inflates
   * R.layout.view_unlock_chapter and returns the binding typed as ViewUnlockChapterBinding.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnlockChapterBinding>inflateInternal(inflater, R.layout.view_unlock_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the chain ends with root null and attachToRoot false, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUnlockChapterBinding>inflateInternal(inflater, R.layout.view_unlock_chapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.view_unlock_chapter, using the default component.
   */
  public static ViewUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ViewUnlockChapterBinding)bind(component, view, R.layout.view_unlock_chapter);
  }
}
