/*
 * Wraps the view_count_down_time layout: eight TextViews and a LinearLayout are stored as final
 * fields for callers to update directly. Static inflate overloads and bind create or attach an
 * instance. The variants without a component pull DataBindingUtil's default component and
 * delegate. The deprecated variants hand the layout id to ViewDataBinding. The concrete subclass
 * locates the views and supplies them once through the constructor.
 */
package com.cynonor.meganovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.meganovel.R;

public abstract class ViewCountDownTimeBinding extends ViewDataBinding {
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

  /**
   * This field is the LinearLayout from the layout; in the static inflate method below, the name
   * parent refers to the ViewGroup argument instead, since static code cannot see instance fields.
   */
  @NonNull
  public final LinearLayout parent;

  public ViewCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView limiteDay, TextView limiteDayTip, TextView limiteHours, TextView limiteHoursTip,
      TextView limiteMils, TextView limiteMilsTip, TextView limiteMin, TextView limiteTip,
      LinearLayout parent) {
    // The superclass receives the component, root view and count of observable locals before any
    // field is assigned.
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
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up on each call, so changes to it apply only to later
    // inflations.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated root has no parent-derived layout params.
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, R.layout.view_count_down_time, root, attachToRoot, component);
  }

  public static ViewCountDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_count_down_time for the cast to this binding type to hold.
    return (ViewCountDownTimeBinding)bind(component, view, R.layout.view_count_down_time);
  }
}
