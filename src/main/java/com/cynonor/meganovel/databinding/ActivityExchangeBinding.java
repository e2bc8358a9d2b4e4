/*
 * Declares typed references to the exchange layout's seven views, plus a bindable
 * ExchangeViewModel field that a subclass sets. The constructor stores the views in a fixed
 * parameter order that any subclass must follow. The static inflate overloads all end in
 * inflateInternal with the activity_exchange layout, and the bind overloads end in
 * ViewDataBinding.bind; the short forms fill in DataBindingUtil's default component.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.viewmodels.ExchangeViewModel;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout shadowOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setExchangeViewModel runs; the subclass decides what assigning it does.
   */
  @Bindable
  protected ExchangeViewModel mExchangeViewModel;

  public ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, EditText etExchangeCode, ImageView ivClose,
      ShadowLayout shadowOk, TextView tvDesc, TextView tvOk, TextView tvTitle) {
    // _localFieldCount is the number of observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etExchangeCode = etExchangeCode;
    this.ivClose = ivClose;
    this.shadowOk = shadowOk;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setExchangeViewModel(@Nullable ExchangeViewModel exchangeViewModel);

  @Nullable
  public ExchangeViewModel getExchangeViewModel() {
    return mExchangeViewModel;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given; the layout id is fixed at
    // activity_exchange.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_exchange layout, since the lookup goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
