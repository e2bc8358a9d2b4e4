/*
 * Binds the eight views of the view_component_notify layout, an AdapterImageView, six TextViews
 * and a plain View, to final fields. Static inflate and bind methods create or attach instances.
 * The shorter overloads supply DataBindingUtil's default component and defer to the deprecated
 * ones. The deprecated ones pass R.layout.view_component_notify to ViewDataBinding.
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
import com.cynonor.meganovel.view.AdapterImageView;

public abstract class ViewComponentNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView imgCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * viewLine is typed only as View, so any view-specific calls on it need a cast.
   */
  @NonNull
  public final View viewLine;

  public ViewComponentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView imgCover, TextView tvContent, TextView tvDate, TextView tvLike,
      TextView tvReminder, TextView tvShare, TextView tvTypeDesc, View viewLine) {
    // The superclass is set up first with the component, root and the number of tracked observable
    // locals.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvReminder = tvReminder;
    this.tvShare = tvShare;
    this.tvTypeDesc = tvTypeDesc;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched per call; setting a new default affects only later
    // inflations.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned root view gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, root, attachToRoot, component);
  }

  public static ViewComponentNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view is the root of
    // view_component_notify.
    return (ViewComponentNotifyBinding)bind(component, view, R.layout.view_component_notify);
  }
}
