/*
 * Binds the view_count_down_time_free_book layout to final fields with the same names and types as
 * ViewCountDownTimeBinding. Because it is a separate class with its own layout id, an instance of
 * one cannot be used where the other is expected. Static inflate overloads without a component
 * read DataBindingUtil's default component. They forward to the deprecated overloads, which call
 * ViewDataBinding. bind follows the same route.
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

public abstract class ViewCountDownTimeFreeBookBinding extends ViewDataBinding {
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
   * This field holds the layout's LinearLayout; in the static inflate overload with a parent
   * argument, that name refers to the ViewGroup parameter instead.
   */
  @NonNull
  public final LinearLayout parent;

  public ViewCountDownTimeFreeBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView limiteDay, TextView limiteDayTip, TextView limiteHours,
      TextView limiteHoursTip, TextView limiteMils, TextView limiteMilsTip, TextView limiteMin,
      TextView limiteTip, LinearLayout parent) {
    // The superclass must be initialized first, with the number of observable locals it will track
    // for this layout.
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
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is non-null, the tree is added to parent, and the
    // binding covers the children that were just added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach: the returned root is unparented and carries no parent-derived layout
    // params.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, root, attachToRoot, component);
  }

  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returns this class for view_count_down_time_free_book, so the
    // view must be that layout's root.
    return (ViewCountDownTimeFreeBookBinding)bind(component, view, R.layout.view_count_down_time_free_book);
  }
}
