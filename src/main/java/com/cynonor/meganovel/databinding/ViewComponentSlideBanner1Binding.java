/*
 * Inflates the first slide-banner layout, or wraps an existing view built from it, and exposes the
 * Banner plus two TextViews as typed fields. Each inflate or bind overload that lacks a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards the call. Every path ends
 * in ViewDataBinding with R.layout.view_component_slide_banner1, so the returned object is the
 * subclass that looks the views up.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;
import com.to.aboomy.banner.Banner;

public abstract class ViewComponentSlideBanner1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView slideBannerT1;

  @NonNull
  public final TextView slideBannerT2;

  /**
   * The three view arguments arrive in the order banner, slideBannerT1, slideBannerT2; the Impl
   * constructor must cast its slots to match that order.
   */
  public ViewComponentSlideBanner1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView slideBannerT1, TextView slideBannerT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.slideBannerT1 = slideBannerT1;
    this.slideBannerT2 = slideBannerT2;
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent, so layout params from the root's XML are not resolved against a
    // container and the root is left unattached.
    return (ViewComponentSlideBanner1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_slide_banner1, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // When attachToParent is true the root is added to parent during inflation, and parent must
    // then be non-null.
    return (ViewComponentSlideBanner1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_slide_banner1, parent, attachToParent, dataBindingComponent);
  }

  public static ViewComponentSlideBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBanner1Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Reuses any binding the library has already associated with this view's root tag instead of
    // building a second one.
    return (ViewComponentSlideBanner1Binding)bind(dataBindingComponent, view, R.layout.view_component_slide_banner1);
  }
}
