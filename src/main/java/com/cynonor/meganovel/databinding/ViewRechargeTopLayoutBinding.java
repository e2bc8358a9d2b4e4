/*
 * Gives typed, non-null access to the ten views of the top-up header layout. It also provides
 * static factories that build the binding, either by inflating that layout resource or by
 * attaching to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * calls into ViewDataBinding with the layout id.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;

public abstract class ViewRechargeTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView imgTopUpLine;

  @NonNull
  public final LinearLayout layoutTopUp;

  @NonNull
  public final LinearLayout linShadTopUpBtn;

  @NonNull
  public final ShadowLayout shadTopUpBtn;

  @NonNull
  public final ShadowLayout topUpBanner;

  @NonNull
  public final TextView topUpBtn;

  @NonNull
  public final TextView topUpContent;

  @NonNull
  public final TextView tvTopUpDescrip;

  @NonNull
  public final TextView tvTopUpDescrip2;

  /**
   * Every view field is final and set only here, so a binding refers to the same view objects for
   * its whole life. The concrete subclass supplies them from the array it maps out of the view
   * tree.
   */
  public ViewRechargeTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTitle, ImageView imgTopUpLine, LinearLayout layoutTopUp,
      LinearLayout linShadTopUpBtn, ShadowLayout shadTopUpBtn, ShadowLayout topUpBanner,
      TextView topUpBtn, TextView topUpContent, TextView tvTopUpDescrip, TextView tvTopUpDescrip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTitle = emailTitle;
    this.imgTopUpLine = imgTopUpLine;
    this.layoutTopUp = layoutTopUp;
    this.linShadTopUpBtn = linShadTopUpBtn;
    this.shadTopUpBtn = shadTopUpBtn;
    this.topUpBanner = topUpBanner;
    this.topUpBtn = topUpBtn;
    this.topUpContent = topUpContent;
    this.tvTopUpDescrip = tvTopUpDescrip;
    this.tvTopUpDescrip2 = tvTopUpDescrip2;
  }

  @NonNull
  public static ViewRechargeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // still used for its layout params, and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRechargeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so no parent layout params are applied. The caller
    // has to add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_recharge_top_layout and returns the binding created
    // for the inflated views.
    return ViewDataBinding.<ViewRechargeTopLayoutBinding>inflateInternal(inflater, R.layout.view_recharge_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRechargeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeTopLayoutBinding>inflateInternal(inflater, R.layout.view_recharge_top_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from view_recharge_top_layout. The layout id passed on tells
   * data binding which binding to build for it.
   */
  public static ViewRechargeTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a
    // ViewRechargeTopLayoutBinding. A binding of another type would throw ClassCastException here.
    return (ViewRechargeTopLayoutBinding)bind(component, view, R.layout.view_recharge_top_layout);
  }
}
