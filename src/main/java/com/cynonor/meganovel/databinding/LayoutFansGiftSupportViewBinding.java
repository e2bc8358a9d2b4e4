/*
 * Gives typed, non-null references to sixteen views of the layout_fans_gift_support_view layout.
 * These include five fans ImageViews, each paired with a FrameLayout whose name ends in Shadow,
 * and a ShadowLayout from the com.lihang library. Static factories inflate the layout or bind a
 * view already inflated from it. Overloads without a component take DataBindingUtil's default
 * component and delegate to deprecated variants, which alone call ViewDataBinding with the layout
 * id. Fields are set once in the constructor and never change.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class LayoutFansGiftSupportViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailGetGift;

  @NonNull
  public final RelativeLayout detailGiftContributionParent;

  @NonNull
  public final TextView detailGiftNum;

  @NonNull
  public final ImageView fansFive;

  @NonNull
  public final FrameLayout fansFiveShadow;

  @NonNull
  public final ImageView fansFour;

  @NonNull
  public final FrameLayout fansFourShadow;

  @NonNull
  public final ImageView fansOne;

  @NonNull
  public final FrameLayout fansOneShadow;

  @NonNull
  public final ImageView fansThree;

  @NonNull
  public final FrameLayout fansThreeShadow;

  @NonNull
  public final ImageView fansTwo;

  @NonNull
  public final FrameLayout fansTwoShadow;

  @NonNull
  public final RelativeLayout giftNumLayout;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView supportsTitle;

  /**
   * Arguments follow the alphabetical order of field names, so the fans views run Five, Four, One,
   * Three, Two. For example, fansOne is the eighth view argument after _localFieldCount, not the
   * first, and each fans image comes just before its Shadow frame.
   */
  public LayoutFansGiftSupportViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailGetGift, RelativeLayout detailGiftContributionParent,
      TextView detailGiftNum, ImageView fansFive, FrameLayout fansFiveShadow, ImageView fansFour,
      FrameLayout fansFourShadow, ImageView fansOne, FrameLayout fansOneShadow,
      ImageView fansThree, FrameLayout fansThreeShadow, ImageView fansTwo,
      FrameLayout fansTwoShadow, RelativeLayout giftNumLayout, ShadowLayout shadowlayout,
      TextView supportsTitle) {
    // Runs the base setup with the root view and component before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGetGift = detailGetGift;
    this.detailGiftContributionParent = detailGiftContributionParent;
    this.detailGiftNum = detailGiftNum;
    this.fansFive = fansFive;
    this.fansFiveShadow = fansFiveShadow;
    this.fansFour = fansFour;
    this.fansFourShadow = fansFourShadow;
    this.fansOne = fansOne;
    this.fansOneShadow = fansOneShadow;
    this.fansThree = fansThree;
    this.fansThreeShadow = fansThreeShadow;
    this.fansTwo = fansTwo;
    this.fansTwoShadow = fansTwoShadow;
    this.giftNumLayout = giftNumLayout;
    this.shadowlayout = shadowlayout;
    this.supportsTitle = supportsTitle;
  }

  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) uses container only to derive the root's layout
    // params. Passing true also attaches the root to container, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, without parent layout
    // params.
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view, null, false, component);
  }

  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a layout_fans_gift_support_view inflation, so
    // that the binding found for it has this type.
    return (LayoutFansGiftSupportViewBinding)bind(component, view, R.layout.layout_fans_gift_support_view);
  }
}
