/*
 * Gives typed handles to the nine views of the timer picker layout (six wheels, a close icon, a
 * done label and a container) and adds static factories that inflate or bind that layout. Each
 * overload without a component argument forwards to its deprecated sibling, passing
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding with
 * R.layout.view_timer_picker, so the subclass it returns fills these fields.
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

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.wheelview.WheelView;

public abstract class ViewTimerPickerBinding extends ViewDataBinding {

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView timerDone;

  @NonNull
  public final WheelView year;

  /**
   * Receives views that a subclass has already pulled from the inflated hierarchy. It stores them
   * as given and passes the local field count on to ViewDataBinding.
   */
  public ViewTimerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, ImageView icClose, WheelView min, WheelView month,
      WheelView second, LinearLayout timepicker, TextView timerDone, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.icClose = icClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.timerDone = timerDone;
    this.year = year;
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The root's layout params from XML
    // therefore have no parent to resolve against, and the caller must attach the root view
    // itself.
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, null, false, bindingComponent);
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the root is added to the given parent during inflation. When the
    // parent is null, the flag has no effect.
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, root, attachToRoot, bindingComponent);
  }

  public static ViewTimerPickerBinding bind(@NonNull View view) {
    // Uses the default component so that any custom binding adapters configured app-wide apply
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimerPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from view_timer_picker, because the base bind
    // is told that layout id to choose the binding class.
    return (ViewTimerPickerBinding)bind(bindingComponent, view, R.layout.view_timer_picker);
  }
}
