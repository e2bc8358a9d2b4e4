/*
 * Wraps the view_count_down_time_detail layout and exposes ten final fields: a discount label,
 * eight limite text views and the RelativeLayout named parent. Each inflate overload without a
 * component argument adds DataBindingUtil's default component and forwards to a sibling. Every
 * inflate path ends in inflateInternal with this layout resource. The bind overloads wrap a tree
 * that is already inflated. The concrete subclass resolves the views and passes them through the
 * constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewCountDownTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView limiteDay;

  @NonNull
  public final TextView limiteDayTip;

  @NonNull
  public final TextView limiteHours;

  @NonNull
  public final TextView limiteHoursTip;

  @NonNull
  public final TextView limiteMils;

  @NonNull
  public final TextView limiteMilsTip;

  @NonNull
  public final TextView limiteMin;

  @NonNull
  public final TextView limiteTip;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvDiscountText;

  /**
   * Parameters come in a fixed order, with the limite fields first, then parent, then
   * tvDiscountText. A subclass has to pass its resolved views in exactly this order. Swapping two
   * TextView arguments would still compile but would point each field at the wrong label.
   */
  public ViewCountDownTimeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView limiteDay, TextView limiteDayTip, TextView limiteHours,
      TextView limiteHoursTip, TextView limiteMils, TextView limiteMilsTip, TextView limiteMin,
      TextView limiteTip, RelativeLayout parent, TextView tvDiscountText) {
    // The base constructor runs first so the root and field count are set before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.limiteDay = limiteDay;
    this.limiteDayTip = limiteDayTip;
    this.limiteHours = limiteHours;
    this.limiteHoursTip = limiteHoursTip;
    this.limiteMils = limiteMils;
    this.limiteMilsTip = limiteMilsTip;
    this.limiteMin = limiteMin;
    this.limiteTip = limiteTip;
    this.parent = parent;
    this.tvDiscountText = tvDiscountText;
  }

  @NonNull
  public static ViewCountDownTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCountDownTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise a non-null root
    // only provides layout params.
    return ViewDataBinding.<ViewCountDownTimeDetailBinding>inflateInternal(inflater, R.layout.view_count_down_time_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false. The returned root has no container
    // params until the caller adds it.
    return ViewDataBinding.<ViewCountDownTimeDetailBinding>inflateInternal(inflater, R.layout.view_count_down_time_detail, null, false, component);
  }

  public static ViewCountDownTimeDetailBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // binding type.
    return (ViewCountDownTimeDetailBinding)bind(component, view, R.layout.view_count_down_time_detail);
  }
}
