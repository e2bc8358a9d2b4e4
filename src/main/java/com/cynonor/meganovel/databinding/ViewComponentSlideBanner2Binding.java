/*
 * Inflates the second slide-banner layout, or wraps a view built from it, and exposes a Banner and
 * three title TextViews as typed fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overloads that take one. Those call
 * ViewDataBinding with R.layout.view_component_slide_banner2 and cast the result, so every path
 * yields the Impl subclass. That subclass does the view lookup and keeps the rebind state.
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

public abstract class ViewComponentSlideBanner2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerTitleT1;

  @NonNull
  public final TextView bannerTitleT2;

  @NonNull
  public final TextView bannerTitleT3;

  /**
   * The banner comes first here even though the lookup array places it last; the Impl constructor
   * reorders the slots to fit this signature.
   */
  public ViewComponentSlideBanner2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView bannerTitleT1, TextView bannerTitleT2,
      TextView bannerTitleT3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerTitleT1 = bannerTitleT1;
    this.bannerTitleT2 = bannerTitleT2;
    this.bannerTitleT3 = bannerTitleT3;
  }

  @NonNull
  public static ViewComponentSlideBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Returns a detached root because no parent is given; the caller attaches getRoot() wherever
    // the banner section belongs.
    return (ViewComponentSlideBanner2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_slide_banner2, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentSlideBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // Passing a parent with attachToParent false still lets the root's layout params be resolved
    // against that parent without adding the root.
    return (ViewComponentSlideBanner2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_component_slide_banner2, parent, attachToParent, dataBindingComponent);
  }

  public static ViewComponentSlideBanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBanner2Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must have been inflated from view_component_slide_banner2; the cast relies on the
    // library producing this binding type for that layout id.
    return (ViewComponentSlideBanner2Binding)bind(dataBindingComponent, view, R.layout.view_component_slide_banner2);
  }
}
